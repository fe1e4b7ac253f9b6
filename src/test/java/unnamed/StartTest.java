/*
 * Checks starting the program and the command interface itself. It covers a launch with and
 * without a log folder, an answer for every command line, errors that leave the session running,
 * disabled and read-only controls, and screens covering each other. It also covers how enter
 * converts text into a field's value. Api.command builds a launch command line for the process
 * tests, and Api.start gives a session whose run returns one answer per command.
 */
package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class StartTest
{
    @Test
    void startsLogsTheRegistrationAndReturnsOrEndsWithErrorWithoutALogDir( @TempDir Path dir ) throws Exception
    {
        // A headless start with an explicit log folder must exit with 0 within a minute; the log
        // then names the version and the registered modules and libraries with their counts.
        Process process = new ProcessBuilder( Api.command( dir, List.of(), "--headless", "--log-dir", dir.toString() ) ).start();
        assertTrue( process.waitFor( 60, TimeUnit.SECONDS ) );
        assertEquals( 0, process.exitValue() );
        String log = Files.readString( dir.resolve( "AcmeAudio.log" ) );
        assertTrue( log.contains( "Starting application version 4.2.5" ) && log.contains( "Module float_core: 1017 definitions" )
                && log.contains( "Module float_common_atoms: 155 definitions, 155 atoms, depends on float_core, nitro" ) && log.contains( "Library float_library: 170 modules, depends on metadata" ), log );
        // --log-dir given without a folder must end the process with a non-zero exit code.
        process = new ProcessBuilder( Api.command( dir, List.of(), "--log-dir" ) ).start();
        assertTrue( process.waitFor( 60, TimeUnit.SECONDS ) );
        assertTrue( process.exitValue() != 0 );
    }

    @Test
    void commandApiAnswersEveryLineAndOutlivesErrorsAndDroppedClients( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> actions = api.send( "actions" );
            assertTrue( actions.contains( "Preferences" ) && actions.contains( "Dialog: OK" ), actions.toString() );
            // An unknown action, an unknown command and an empty line each still get exactly one
            // answer, the empty line ok.
            assertEquals( List.of( "error: no action No such action", "error: unknown command frobnicate", "ok" ), api.run( "run No such action", "frobnicate", "" ) );
            // Opening WelcomeDialog a second time fails on an assertion inside the application; it
            // comes back as an error answer and the session keeps running.
            assertEquals( List.of( "ok", "error: java.lang.AssertionError" ), api.run( "open WelcomeDialog", "open WelcomeDialog" ) );
            // After a client drops during a command, a new send still gets a full answer ending in
            // ok.
            api.drop( "actions" );
            assertEquals( "ok", api.send( "show" ).getLast() );
        }
    }

    @Test
    void controlsInADisabledGroupAndPlainLabelsRefuseInputAndAFailedOpenLeavesTheScreens( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // Level sits in a disabled group, so pressing it and entering into it both fail.
            assertEquals( List.of( "ok", "error: Level is disabled" ), api.run( "open TransportWidget", "press Level" ) );
            assertTrue( api.send( "enter Level 0.5" ).getLast().startsWith( "error: " ) );
            // The failed open of DevicePanel leaves TransportWidget on top, and 0.5 never reached
            // its field; opening another screen works afterwards.
            assertTrue( api.run( "open DevicePanel" ).getLast().startsWith( "error: " ) );
            List<String> shown = api.run( "show" );
            assertTrue( shown.getFirst().equals( "TransportWidget" ) && !shown.toString().contains( "\"0.5\"" ), shown.toString() );
            assertEquals( "ok", api.send( "open SliceDialog" ).getLast() );
        }
    }

    @Test
    void screensShowAndHideAsTheyAreCoveredAndPressPicksTheNthControl( @TempDir Path dir ) throws Exception
    {
        Path plugins = Files.createDirectories( dir.resolve( "plugins" ) );
        Files.writeString( plugins.resolve( "A.clap" ), "text" );
        Files.writeString( plugins.resolve( "B.so" ), "text" );
        try ( Api api = Api.start( dir ) )
        {
            // The page has no fourth add_location button, so #4 fails while #3 works;
            // PluginErrorsDialog then opens over the page.
            assertEquals( List.of( "ok", "ok", "ok", "error: no control browser.configuration.add_location #4", "ok", "ok" ), api.run( "open MappingsPanel", "open PreferencesPage",
                    "choose " + plugins, "press browser.configuration.add_location #4", "press browser.configuration.add_location #3", "open PluginErrorsDialog" ) );
            // Closing the dialog shows PreferencesPage again.
            assertEquals( List.of( "ok", "PreferencesPage" ), api.run( "press dialog.close", "show" ).subList( 0, 2 ) );
            // MappingsPanel's service starts when the panel opens and stops once other screens
            // cover it.
            assertTrue( api.log().contains( "Mapping source service started" ) && api.log().contains( "Mapping source service stopped" ) );
        }
    }

    @Test
    void enterTypesIntoTheLabelledFieldAndRefusesWhatItCannotHold( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // Latency takes 12.5 and refuses abc, keeping 12.5; auto_arm refuses maybe and shows
            // true afterwards.
            assertEquals( List.of( "ok", "ok", "error: abc is not a number", "error: maybe is neither true nor false" ), api.run( "open float_recording_preferences_widget",
                    "enter preferences.recording.latency 12.5", "enter preferences.recording.latency abc", "enter preferences.recording.auto_arm maybe" ) );
            String shown = String.join( "\n", api.send( "show" ) );
            assertTrue( shown.contains( "\"preferences.recording.latency\" = 12.5" ) && shown.contains( "\"preferences.recording.auto_arm\" = true" ), shown );
            // The sync method refuses LINK and takes ABLETON_LINK by its full name.
            assertEquals( List.of( "ok", "error: no choice LINK", "ok" ), api.run( "open SyncPanelPage", "enter preferences.synchronization.select_method LINK",
                    "enter preferences.synchronization.select_method ABLETON_LINK" ) );
            shown = String.join( "\n", api.send( "show" ) );
            // The exact indentation checks that the notification toggle sits inside the layout
            // right below the method chooser.
            assertTrue( shown.contains( "= ABLETON_LINK\n        Layout\n          NotificationBuilder = false" ), shown );
            // The custom grid refuses TRIPLET and takes EIGHTH. In the inspector the field shown
            // as 0.0 is read-only, so entering Bass fails and the text stays 0.0.
            assertEquals( List.of( "ok", "error: no choice TRIPLET", "ok", "ok", "ok", "error: the field is read-only" ), api.run( "open QuantizeDialog",
                    "enter inspector.actions.quantize.custom_grid.label TRIPLET", "enter inspector.actions.quantize.custom_grid.label EIGHTH", "press dialog.ok",
                    "open ClipInspectorPanel", "enter 0.0 Bass" ) );
            assertTrue( api.send( "show" ).contains( "        TextField \"0.0\"" ) );
        }
    }
}

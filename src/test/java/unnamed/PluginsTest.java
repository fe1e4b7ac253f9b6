/*
 * Drives the application through its text command interface to check how plug-in files in a
 * scanned folder become loaded devices or error rows. Each test writes files into a fresh
 * temporary folder and starts an Api session on it. It then adds the folder as a location on the
 * preferences page and inserts, shows or reloads plug-ins. Finally it checks the screen lines, the
 * clipboard and the log. Files holding the ELF bytes count as readable binaries, plain text files
 * fail, and crc rebuilds the ids the log is expected to print for given bytes.
 */
package unnamed;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginsTest
{
    /**
     * A new folder for every test, handed to Api.start, so written plug-ins and added locations
     * never carry over from one test to the next.
     */
    @TempDir
    Path dir;

    /**
     * Smallest content the tests treat as a loadable plug-in binary; its CRC32, printed as eight
     * hex digits, is the id the log must show for Synth and Copy.
     */
    private static final byte[] ELF = { 0x7F, 'E', 'L', 'F', 2, 1, 1 };

    /**
     * Inserts one plug-in per query: it opens the insert popup, types the query into Search, moves
     * to the next item and presses Insert. The answers are not checked here, so the callers' later
     * assertions on log and screen decide whether each insert took effect.
     */
    private static void insert( Api api, String... queries ) throws Exception
    {
        for ( String query : queries )
        {
            api.run( "run show_insert_popup_browser", "enter Search " + query, "run select_next_item", "press Insert" );
        }
    }

    @Test
    void errorRowsShowTheirMessageCopyAndRescanFromTheStart() throws Exception
    {
        Path plug = Files.createDirectory( dir.resolve( "plug" ) );
        // Two text files with plug-in extensions and one binary, so the errors dialog should hold
        // exactly two rows, Bad and Broken.
        Path broken = Files.writeString( plug.resolve( "Broken.so" ), "text" );
        Path bad = Files.writeString( plug.resolve( "Bad.clap" ), "text" );
        Files.write( plug.resolve( "Synth.so" ), ELF );
        try ( Api api = Api.start( dir ) )
        {
            api.run( "choose " + plug, "open PreferencesPage", "press browser.configuration.add_location" );
            insert( api, "broken", "bad", "synth" );
            // Pressing the broken file's path selects its row; the message line is matched with
            // its full indentation because it sits deep in the dialog's tree.
            List<String> shown = api.run( "open plugin_errors_dialog_widget", "press " + broken, "show" );
            assertTrue( shown.contains( "          TreeModel \"Not a plug-in binary (unknown file format)\"" ), shown.toString() );
            // Keeping only the Group lines and the absolute-path Label lines checks two things:
            // the rows come out Bad then Broken, and only the pressed row shows Group = true.
            assertEquals( List.of( "Group = false", "Label \"" + bad + "\"", "Group = true", "Label \"" + broken + "\"" ),
                    shown.stream().map( String::strip ).filter( l -> l.startsWith( "Group =" ) || l.startsWith( "Label \"/" ) ).toList() );
            api.send( "press plugins_error_list.copy_to_clipboard" );
            String copied = String.join( "\n", api.send( "clipboard" ) );
            // The copied text starts with the first row's path, a blank line and its message, then
            // a dashed separator, and Broken's path appears further on framed by blank lines, so
            // every row is copied and not only the selected one.
            assertTrue( copied.startsWith( bad + "\n\nNot a plug-in binary (unknown file format)\n---" ) && copied.contains( "\n\n" + broken + "\n\n" ), copied );

            // Broken.so becomes a valid binary before the rescan, so rescan_all must read every
            // file again: Broken leaves the list while Bad stays.
            Files.write( broken, ELF );
            shown = api.run( "press plugin_errors_list.rescan_all", "show" );
            assertTrue( shown.contains( "                  Label \"" + bad + "\"" ) && !shown.toString().contains( broken.toString() ), shown.toString() );
        }
    }

    @Test
    void aFolderNamedVst3IsScannedThroughForThePlugInsInside() throws Exception
    {
        // The binary lies in a subfolder named VST3 and only its parent is added, so finding Synth
        // in the log shows the scan went into that subfolder.
        Path vst3 = Files.createDirectories( dir.resolve( "plug/VST3" ) );
        Files.write( vst3.resolve( "Synth.so" ), ELF );
        try ( Api api = Api.start( dir ) )
        {
            // The #3 suffix presses the third control of that name, and the last answer must be
            // ok.
            assertEquals( "ok", api.run( "choose " + vst3.getParent(), "open PreferencesPage", "press browser.configuration.add_location #3" ).getLast() );
            assertTrue( api.log().contains( "VST2 plug-in Synth (id " ), api.log() );
        }
    }

    @Test
    void insertedPlugInsAreNamedThroughVst2WithTheirPresetsAndListedForTheDeviceControllerUntilDeleted() throws Exception
    {
        Path plug = Files.createDirectory( dir.resolve( "plug" ) );
        Files.write( plug.resolve( "Synth.so" ), ELF );
        // The two presets point at Synth.so and at Copy.so, the second with an extra pitch
        // attribute; the expected info fields further down differ only in their last digit, 1 for
        // Synth and 0 for Copy.
        Files.writeString( plug.resolve( "Lead.preset" ), "acmeaudio-document 1\ntrack name=\"Lead\"\n  device name=\"Lead\" file=\"Synth.so\"\n" );
        Files.writeString( plug.resolve( "Pad.preset" ), "acmeaudio-document 1\ntrack name=\"Pad\"\n  device name=\"Pad\" file=\"Copy.so\" pitch=999\n" );
        Files.write( plug.resolve( "Copy.so" ), ELF );
        // A shorter header than ELF, so Fx gets its own CRC and therefore an id different from
        // Synth's and Copy's.
        Files.write( plug.resolve( "Fx.so" ), new byte[] { 0x7F, 'E', 'L', 'F', 1 } );
        Files.writeString( plug.resolve( "Broken.so" ), "text" );
        try ( Api api = Api.start( dir ) )
        {
            api.run( "choose " + plug, "open PreferencesPage", "press browser.configuration.add_location" );
            insert( api, "broken", "fx", "synth", "copy" );
            assertTrue( api.run( "open PluginDeviceView", "show" ).containsAll( List.of( "    ContentBuilder = LOADED", "                ParameterListPanel" ) ) );
            // Fx.so is moved and inserted again under its new name; the log must report it as
            // moved from the old path, with the id still derived from the unchanged bytes.
            Files.move( plug.resolve( "Fx.so" ), plug.resolve( "Moved.so" ) );
            insert( api, "moved" );
            String log = api.log();
            // Expected id: the CRC32 of the file bytes as zero-padded lowercase hex, e.g. a CRC of
            // 0x1a2b3c gives "001a2b3c".
            String id = String.format( "%08x", (int) crc( ELF ) );
            assertTrue( log.contains( "VST2 plug-in Synth (id " + id + ", version 0) read from " + plug.resolve( "Synth.so" ) + ", info " + id + "0000000001" ), log );
            assertTrue( log.contains( "VST2 plug-in Copy (id " + id + ", version 0) read from " + plug.resolve( "Copy.so" ) + ", info " + id + "0000000000" ), log );
            assertTrue( log.contains( "VST2 plug-in Fx (id " + String.format( "%08x", (int) crc( new byte[] { 0x7F, 'E', 'L', 'F', 1 } ) ) + ", version 0, moved from " + plug.resolve( "Fx.so" ) + ") read from " + plug.resolve( "Moved.so" ) ), log );
            // Fx is listed twice, once from the first insert and once from the moved file, and
            // Broken never appears because its text content could not be read as a plug-in.
            assertTrue( log.contains( "Plug-ins of the device controller (selected): [Fx (VST2) [inserted], Synth (VST2) [inserted], Copy (VST2) [inserted], Fx (VST2) [inserted]]" ), log );
            assertFalse( log.contains( "Broken (VST2)" ), log );
            // Deleting the selected device, the Fx inserted last, drops only its [inserted] mark
            // and the (selected) tag; its entry stays in the controller's list.
            api.send( "run Delete device" );
            assertTrue( api.log().contains( "Plug-ins of the device controller: [Fx (VST2) [inserted], Synth (VST2) [inserted], Copy (VST2) [inserted], Fx (VST2)]" ) );
        }
    }

    @Test
    void hostedPlugInsShowTheStateTheirFileGivesAndReloadIt() throws Exception
    {
        Path plug = Files.createDirectory( dir.resolve( "plug" ) );
        Files.write( plug.resolve( "Synth.so" ), ELF );
        Files.writeString( plug.resolve( "Broken.so" ), "text" );
        // Three tracks whose devices point at a missing file, a text file and a binary, one for
        // each load state the device view can show.
        Path song = Files.writeString( dir.resolve( "song.acme" ), "acmeaudio-document 1\ntrack name=\"A\"\n  device name=\"Gone\" file=\"plug/Missing.so\"\n"
                + "track name=\"B\"\n  device name=\"Broken\" file=\"plug/Broken.so\"\ntrack name=\"C\"\n  device name=\"Synth\" file=\"plug/Synth.so\"\n" );
        try ( Api api = Api.start( dir ) )
        {
            api.run( "choose " + song, "run Open" );
            // The first view after opening the song shows the missing-file state with its message
            // label.
            assertTrue( api.run( "open PluginDeviceView", "show" ).containsAll( List.of( "    ContentBuilder = PLUGIN_MISSING", "          Label \"plugin_state.plugin_missing\"" ) ) );
            List<String> broken = api.run( "open TrackListView", "press B", "open PluginDeviceView", "show" );
            assertTrue( broken.containsAll( List.of( "    ContentBuilder = COULD_NOT_LOAD_PLUGIN", "            ButtonWidget \"reload_plugin\"", "            Label \"Broken\"" ) ), broken.toString() );
            // Creating Missing.so and pressing reload_all_plugins leaves B still failed, but
            // switching to A now shows it loaded, so the reload reread the file that was missing.
            Files.write( plug.resolve( "Missing.so" ), ELF );
            assertTrue( api.run( "press reload_all_plugins", "show" ).contains( "    ContentBuilder = COULD_NOT_LOAD_PLUGIN" ) );
            assertTrue( api.run( "open TrackListView", "press A", "open PluginDeviceView", "show" ).contains( "    ContentBuilder = LOADED" ) );
            // Once Broken.so holds valid bytes, B's own reload_plugin button loads it.
            Files.write( plug.resolve( "Broken.so" ), ELF );
            assertTrue( api.run( "open TrackListView", "press B", "open PluginDeviceView", "press reload_plugin", "show" ).contains( "    ContentBuilder = LOADED" ) );
        }
    }

    /**
     * CRC32 of the bytes, returned as an unsigned value in the low 32 bits of the long.
     */
    private static long crc( byte[] bytes )
    {
        java.util.zip.CRC32 crc = new java.util.zip.CRC32();
        crc.update( bytes );
        return crc.getValue();
    }
}

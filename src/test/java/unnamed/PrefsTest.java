/*
 * Checks the preference pages of the application. One test calls the audio page's default logic
 * directly, and the rest drive a running session through Api commands and compare the answers and
 * the shown lines. Each command answers ok or an error line, and show lists the open screen's
 * widget tree and ends with ok. Tests therefore find widgets by indexing into those lines,
 * counting one answer per command. Many tests enter values, reopen the page and show it again, so
 * the check covers values that were kept and not only values still on screen.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.AudioDriver;
import com.drarovan.flt.prefs.DeviceEntry;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PrefsTest
{
    @Test
    void audioDefaultsSnapToTheNearestSupportedRateAndBlockSize()
    {
        new Application();
        AudioPreferences page = AudioPreferences.create();
        DeviceEntry higher = new DeviceEntry( "High", new AudioDriver(), List.of( 48000.0, 96000.0 ), List.of( 64, 128, 512 ) );
        DeviceEntry lower = new DeviceEntry( "Low", new AudioDriver(), List.of( 22050.0, 32000.0 ), List.of( 64, 128 ) );
        DeviceEntry empty = new DeviceEntry( "None", new AudioDriver(), List.of(), List.of() );
        // Each device goes through updateFrom and then both init calls, and the chosen values are
        // read back from the device entries afterwards.
        for ( DeviceEntry device : List.of( higher, lower, empty ) )
        {
            page.updateFrom( device );
            page.initAudioSettings();
            page.initPerformanceSettings();
        }
        // Worked cases: High offers 48000 and 96000 and gets 48000, the rate nearest 44100, and
        // its block sizes 64, 128 and 512 give 512.
        assertEquals( List.of( 48000.0, 512 ), List.of( higher.getSampleRate().getValue(), higher.getBlockSize() ) );
        // Low offers 22050 and 32000 and gets 32000, the one nearer 44100, and its block sizes 64
        // and 128 give 128.
        assertEquals( List.of( 32000.0, 128 ), List.of( lower.getSampleRate().getValue(), lower.getBlockSize() ) );
        // With no rates or sizes offered, the defaults 44100 and 256 stay unchanged.
        assertEquals( List.of( 44100.0, 256 ), List.of( empty.getSampleRate().getValue(), empty.getBlockSize() ) );
    }

    /**
     * Fresh folder per test, passed to Api.start; the library tests also create their location
     * folders inside it.
     */
    @TempDir
    Path home;

    /**
     * Removes the indentation that show uses for nesting, so lines compare by content alone
     * whatever their depth in the tree.
     */
    private static List<String> stripped( List<String> lines )
    {
        return lines.stream().map( String::strip ).toList();
    }

    @Test
    void preferencesActionListsTheRegisteredPagesAndShowsTheChosenOne() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // subList(1, 15) skips the answer to run. It keeps the page list with its eight
            // buttons, the ok that ends the first show, the error for the unknown control, and the
            // first line after pressing the recording button.
            List<String> shown = stripped( api.run( "run Preferences", "show", "press float_nothing", "press float_recording_preferences_widget", "show" ) );
            assertEquals( List.of( "PreferencesPanel", "Row", "ButtonWidget \"float_audio_preferences_widget\"", "ButtonWidget \"float_behaviour_preferences_widget\"",
                    "ButtonWidget \"float_recording_preferences_widget\"", "ButtonWidget \"float_shortcut_preferences_widget\"", "ButtonWidget \"float_library_preferences_widget\"",
                    "ButtonWidget \"float_midi_preferences_widget\"", "ButtonWidget \"float_notification_preferences_widget\"", "ButtonWidget \"float_plugin_preferences_widget\"", "ok",
                    "error: no control float_nothing", "ok", "FloatRecordingPreferencesPanel" ), shown.subList( 1, 15 ) );
        }
    }

    @Test
    void audioPageActivatesTheChosenDeviceShowsItsRateWhenReopenedAndDeactivatesWithNoDevice() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // The device chooser takes Headless Output and the rate 48000. It refuses 50000 as an
            // offered rate and accepts block size 3, then the page is reopened to show what was
            // kept.
            List<String> shown = stripped( api.run( "open float_audio_preferences_widget", "enter preferences.audio.device Headless Output", "enter preferences.audio.sample_rate 48000",
                    "enter preferences.audio.sample_rate 50000", "enter preferences.audio.block_size 3", "open float_audio_preferences_widget", "show" ) );
            assertTrue( shown.contains( "error: no choice 50000" ) && shown.contains( "PopupChooser = 48000.0" ) && shown.contains( "PopupChooser = Headless Output" ) && shown.contains( "TextElement \"Headless Output\"" ), shown.toString() );
            // A second number control shows 512 / 48.0, about 10.67, next to the block size of 3.
            assertTrue( shown.contains( "NumberControl = 3.0" ) && shown.contains( "NumberControl = " + 512 / 48.0 ), shown.toString() );
            // The word null is refused as a choice name, while the no_device entry is accepted;
            // the page then shows only the device chooser, with the other audio settings gone.
            shown = stripped( api.run( "enter preferences.audio.device null", "enter preferences.audio.device preferences.audio.no_device", "show" ) );
            assertEquals( List.of( "error: no choice null", "ok", "AudioPreferences", "Row", "Container", "LabelElement \"preferences.audio.title\"", "Row", "Overlay", "Label \"preferences.audio.device\"",
                    "PopupChooser = preferences.audio.no_device", "ok" ), shown );
            String log = api.log();
            // Splitting on the phrase gives two pieces when it occurs once with more log text
            // after it, so the audio system restarted exactly once over all these entries.
            assertEquals( 2, log.split( "audio system restart" ).length, log );
            // Choosing Headless Output must activate the engine before choosing no device
            // deactivates it.
            assertTrue( log.indexOf( "audio engine activated" ) < log.indexOf( "audio engine deactivated" ), log );
        }
    }

    @Test
    void behaviourPageKeepsBounceDepthVolumeOpenOnStartAndTelemetryAndTheTemplateChooserOffWithoutTheFeature() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            List<String> answers = stripped( api.run( "open float_behaviour_preferences_widget", "enter preferences.bit_depth INT16", "enter preferences.telemetry true", "enter preferences.new_track_volume 1.5",
                    "enter preferences.open_on_start NEW_PROJECT", "enter preferences.open_on_start SOMETIMES", "choose /tmp", "press ...", "open float_behaviour_preferences_widget", "show" ) );
            // Answers line up with the commands: SOMETIMES is no open_on_start choice, choosing
            // /tmp succeeds, and the ... button refuses the press because it is disabled.
            assertEquals( List.of( "ok", "ok", "ok", "ok", "ok", "error: no choice SOMETIMES", "ok", "error: ... is disabled", "ok" ), answers.subList( 0, 9 ) );
            assertTrue( answers.containsAll( List.of( "ValueControl = INT16", "ValueSlider = 1.5", "Selector = NEW_PROJECT" ) ), answers.toString() );
            // The telemetry toggle is found two lines below the last telemetry label and must show
            // the true entered above.
            assertEquals( "NotificationBuilder = true", answers.get( answers.lastIndexOf( "Label \"preferences.telemetry\"" ) + 2 ) );
        }
    }

    @Test
    void recordingPageShowsTheQuantizationOptionOnlyForAQuantizingMode() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            String option = "PrefWidget \"preferences.recording.record_quantization_option\"";
            List<String> shown = stripped( api.run( "open float_recording_preferences_widget", "show", "enter preferences.record_quantization GRID", "press preferences.recording.record_quantization_option",
                    "enter preferences.record_quantization SOMETIMES", "show", "enter preferences.record_quantization OFF", "show" ) );
            // The quantization option starts false and hidden. It is visible and pressed to true
            // once GRID is chosen, and after OFF it keeps true but is hidden again.
            assertEquals( List.of( option + " = false [hidden]", option + " = true", option + " = true [hidden]" ), shown.stream().filter( l -> l.startsWith( option ) ).toList() );
            // SOMETIMES is refused between those steps, so the mode selector still shows GRID.
            assertTrue( shown.contains( "error: no choice SOMETIMES" ) && shown.contains( "ModeSelector = GRID" ), shown.toString() );
        }
    }

    @Test
    void shortcutPageShowsTheChosenSetOfRegisteredActionsWithTheirKeys() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            List<String> shown = stripped( api.run( "open float_shortcut_preferences_widget", "enter preferences.edit_shortcuts_for dialog", "enter preferences.edit_shortcuts_for keyboard", "show" ) );
            // dialog is accepted and keyboard refused, so the page keeps showing the dialog
            // shortcut set.
            assertEquals( List.of( "ok", "ok", "error: no choice keyboard" ), shown.subList( 0, 3 ) );
            assertTrue( shown.contains( "ModeSelector = dialog" ), shown.toString() );
            int actions = shown.indexOf( "PrefWidget \"preferences.shortcuts.action\"" );
            int bindings = shown.indexOf( "PrefWidget \"preferences.shortcuts.binding\"" );
            assertEquals( "Label \"Escape\"", shown.get( bindings + shown.indexOf( "Label \"Cancel Dialog\"" ) - actions ) );
        }
    }

    @Test
    void midiPageSwitchesTakeoverAndAddsAndRemovesControllersOfTheMidiPorts() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // Outside debug mode Add Controller has no context menu; the debug test at the end of
            // the file opens that same menu.
            assertEquals( List.of( "ok", "error: Add Controller has no context menu" ), api.run( "open float_midi_preferences_widget", "menu Add Controller" ) );
            // Takeover mode refuses 2 and takes PICKUP. The two Generic buttons each add a
            // controller, and close.svg removes one of them.
            List<String> shown = stripped( api.run( "open float_midi_preferences_widget", "enter Takeover mode 2", "press PICKUP", "press Generic Virtual MIDI In 1", "press Generic Virtual MIDI In 2",
                    "press close.svg", "show" ) );
            assertEquals( "error: no choice 2", shown.get( 1 ) );
            assertTrue( shown.containsAll( List.of( "SegmentedButtons = PICKUP", "Label \"Virtual MIDI In 2\"", "ButtonWidget \"Generic Virtual MIDI In 1\"" ) ), shown.toString() );
            // Exactly one controller card is left. It is bound to Virtual MIDI In 2 while the In 1
            // label is gone, and the Generic In 1 button is still offered.
            assertEquals( 1, shown.stream().filter( l -> l.equals( "ControllerDevicePage" ) ).count() );
            assertFalse( shown.contains( "Label \"Virtual MIDI In 1\"" ) );
        }
    }

    @Test
    void controllerCardShowsAPortChooserPerBindingThatTakesAPortOfItsKindAndShowsItWhenReopened() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            // The card added for In 1 takes In 2 on its input chooser. Its output chooser refuses
            // an input port and takes Virtual MIDI Out 2.
            List<String> shown = stripped( api.run( "open float_midi_preferences_widget", "press Generic Virtual MIDI In 1", "enter midi_in.svg Virtual MIDI In 2",
                    "enter midi_out.svg Virtual MIDI In 1", "enter midi_out.svg Virtual MIDI Out 2", "open float_midi_preferences_widget", "show" ) );
            // Index 3 is the answer to the first output entry, counting one answer for each
            // earlier command.
            assertEquals( "error: no choice Virtual MIDI In 1", shown.get( 3 ) );
            // The label just above the HintField still names In 1, the port the card was added
            // for.
            assertEquals( "Label \"Virtual MIDI In 1\"", shown.get( shown.indexOf( "HintField" ) - 1 ) );
            int in = shown.indexOf( "IconLabel \"midi_in.svg\"" );
            // Each port icon is followed by a list view and its chooser, so the five lines after
            // the input icon hold both bindings with the ports chosen before reopening.
            assertEquals( List.of( "ListView", "PopupChooser = Virtual MIDI In 2", "IconLabel \"midi_out.svg\"", "ListView", "PopupChooser = Virtual MIDI Out 2" ), shown.subList( in + 1, in + 6 ) );
        }
    }

    @Test
    void libraryPageListsAddedLocationsOnceAndSwitchesThePluginFilter() throws Exception
    {
        Path a = Files.createDirectory( home.resolve( "a" ) );
        Path b = Files.createDirectory( home.resolve( "b" ) );
        try ( Api api = Api.start( home ) )
        {
            List<String> shown = stripped( api.run( "open float_library_preferences_widget", "choose " + a, "press browser.configuration.add_location", "choose " + b, "press browser.configuration.add_location",
                    "choose " + a, "press browser.configuration.add_location", "enter Plug-ins to show in Browser maybe", "enter Plug-ins to show in Browser true", "open float_library_preferences_widget", "show" ) );
            // Index 7 is the answer to maybe, after one answer for each of the seven commands
            // before it.
            assertEquals( "error: no choice maybe", shown.get( 7 ) );
            int library = shown.indexOf( "Label \"locations.folders.library\"" );
            // Adding a a second time must not duplicate it: the list holds a and b once each, in
            // the order added, followed by the add button.
            assertEquals( List.of( "ItemList", "Label \"" + a + "\"", "Label \"" + b + "\"", "ButtonWidget \"browser.configuration.add_location\"" ), shown.subList( library + 4, library + 8 ) );
            assertTrue( shown.contains( "Selector \"Preferred formats\" = true" ), shown.toString() );
        }
    }

    @Test
    void telemetryLinkOpensItsPage() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            api.send( "open float_behaviour_preferences_widget" );
            // Only the full control name matches; the short link_text finds no control. The log
            // then records the page that was opened.
            assertEquals( List.of( "ok", "error: no control link_text" ), api.run( "press telemetry_preferences.is_telemetry_enabled.link_text", "press link_text" ) );
            assertTrue( api.log().contains( "Opened page https://www.vendor.example/support/technical_support/usage-data-collection-explained-38/" ) );
        }
    }

    @Test
    void pluginFormatTogglesShowTakeAndKeepTheirSettings() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            List<String> shown = stripped( api.run( "open float_library_preferences_widget", "enter NotificationBuilder #1 false", "enter NotificationBuilder #2 maybe", "press NotificationBuilder #2",
                    "enter NotificationBuilder #3 true", "open float_library_preferences_widget", "show" ) );
            // #n addresses the nth NotificationBuilder: #1 takes false, #2 refuses maybe and is
            // pressed instead, and #3 takes true.
            assertEquals( List.of( "ok", "error: maybe is neither true nor false", "ok", "ok" ), shown.subList( 1, 5 ) );
            // After reopening, the toggles show false, false and true, so the press left #2 false.
            assertEquals( List.of( "NotificationBuilder = false", "NotificationBuilder = false", "NotificationBuilder = true" ), shown.stream().filter( l -> l.startsWith( "NotificationBuilder" ) ).toList() );
        }
    }

    @Test
    void locationRowsTakeAChosenFolderAndTheirTogglesFollowItsEntries() throws Exception
    {
        Path plugins = Files.createDirectory( home.resolve( "plugins" ) );
        Files.writeString( plugins.resolve( "A.so" ), "text" );
        Path cache = Files.createDirectory( home.resolve( "cache" ) );
        try ( Api api = Api.start( home ) )
        {
            List<String> shown = stripped( api.run( "open float_library_preferences_widget", "choose " + plugins, "press DirectoryRow #1", "choose " + plugins.resolve( "A.so" ), "press DirectoryRow #2",
                    "choose " + cache, "press DirectoryRow #4", "open float_library_preferences_widget", "show" ) );
            // Row #1 takes the plugins folder. Row #2 shows no path after a file was chosen for
            // it, and row #4 takes the cache folder. Only the plugins row, whose folder holds
            // A.so, has its toggle on; the empty cache row does not.
            assertEquals( List.of( "ToggleWidget = true", "DirectoryRow \"" + plugins + "\"", "ToggleWidget = false", "DirectoryRow", "ToggleWidget = false", "DirectoryRow", "ToggleWidget = false", "DirectoryRow \"" + cache + "\"" ),
                    shown.stream().filter( l -> l.startsWith( "ToggleWidget" ) || l.startsWith( "DirectoryRow" ) ).toList() );
            // Changing the cache row also shows a notice that the decoding location changed.
            assertTrue( shown.contains( "TextWidget \"preferences.cache.decoding.location.changed\"" ), shown.toString() );
        }
    }

    @Test
    void syncPageOffersTheMidiInputsAndShowsARowPerMidiOutputWhoseClockOptionsFollowSendClock() throws Exception
    {
        try ( Api api = Api.start( home ) )
        {
            String input = "enter preferences.synchronization.select_midi_input ";
            // The input chooser lists only MIDI inputs, so an output name is refused and both
            // inputs are accepted.
            assertEquals( List.of( "ok", "error: no choice Virtual MIDI Out 1", "ok", "ok" ), api.run( "open SyncPanelPage", input + "Virtual MIDI Out 1", input + "Virtual MIDI In 1", input + "Virtual MIDI In 2" ) );
            List<String> shown = stripped( api.run( "open SyncPanelPage", "press preferences.synchronization.enable_midi_clock", "show" ) );
            assertTrue( shown.contains( "ComboBuilder = Virtual MIDI In 2" ), shown.toString() );
            // After enabling MIDI clock, the page shows one row for each MIDI output.
            assertEquals( List.of( "Labels \"Virtual MIDI Out 1\"", "Labels \"Virtual MIDI Out 2\"" ), shown.stream().filter( l -> l.startsWith( "Labels" ) ).toList() );
            // The start/stop option is enabled on the first output's row and disabled on the
            // second's.
            assertEquals( List.of( "ButtonBuilder \"preferences.synchronization.enable_midi_clock_start_stop\" = true",
                    "ButtonBuilder \"preferences.synchronization.enable_midi_clock_start_stop\" = true [disabled]" ),
                    shown.stream().filter( l -> l.contains( "start_stop" ) ).toList() );
        }
    }

    @Test
    void midiDebugModeOffersTheSimulationItemsOfThePageAndEachCardAndDeletesAllControllers() throws Exception
    {
        // Debug and developer mode are passed as system properties; they add the simulation and
        // delete items checked below.
        try ( Api api = Api.start( home, "-Ddebug=true", "-Ddeveloper.mode=true" ) )
        {
            List<String> menu = stripped( api.run( "open float_midi_preferences_widget", "press Generic Virtual MIDI In 1", "press Generic Virtual MIDI In 2", "menu Add Controller", "show" ) );
            // Index 4 is the first shown line after the answers to open, the two presses and menu;
            // the menu holds four items and the ok that ends show.
            assertEquals( List.of( "ContextMenu", "ButtonWidget \"Delete All Controllers\"", "ButtonWidget \"Forget All Deleted Controllers\"", "ButtonWidget \"Simulate connect all controllers\"",
                    "ButtonWidget \"Simulate disconnect all controllers\"", "ok" ), menu.subList( 4, 10 ) );
            menu = stripped( api.run( "press Simulate connect all controllers", "open float_midi_preferences_widget", "menu OSC #2", "press Simulate device connected", "press Simulate device disconnected",
                    "open float_midi_preferences_widget", "menu OSC #2", "show", "open float_midi_preferences_widget", "menu OSC #1", "show" ) );
            // Each card's menu offers only the opposite of its state. Once all are connected, card
            // #2 has no connect item; after it is disconnected it offers connect, while card #1
            // still offers disconnect.
            assertEquals( List.of( "error: no control Simulate device connected", "AbstractNode \"Simulate device connected\"", "AbstractNode \"Simulate device disconnected\"" ),
                    menu.stream().filter( l -> l.contains( "Simulate device" ) ).toList() );
            // Delete All Controllers leaves no controller card on the reopened page.
            assertFalse( stripped( api.run( "open float_midi_preferences_widget", "menu Add Controller", "press Delete All Controllers", "open float_midi_preferences_widget", "show" ) ).contains( "ControllerDevicePage" ) );
        }
    }
}

/*
 * Drives the transport toolbar and popup through a text command API started in a temporary
 * directory. Each call returns output lines, and "show" lists controls as a name, an equals sign,
 * a value and optional bracketed flags. Commands within a test build on one another, so their
 * order matters: for example, the engine must be activated before play can start. The helpers
 * strip indentation and read the first numeric value shown for a control kind.
 */
package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TransportTest
{
    /**
     * Removes indentation so nested controls can be matched by plain equality.
     */
    private static List<String> strip( List<String> lines )
    {
        return lines.stream().map( String::strip ).toList();
    }

    private static double number( List<String> lines, String kind )
    {
        // Parses the text after "kind = ", e.g. "ValueSlider = 0.35" skips 11 + 3 characters to
        // give 0.35. Returns -1 when no line matches, and a trailing flag such as " [disabled]"
        // would make the parse throw.
        return lines.stream().map( String::strip ).filter( l -> l.startsWith( kind + " = " ) ).mapToDouble( l -> Double.parseDouble( l.substring( kind.length() + 3 ) ) ).findFirst().orElse( -1 );
    }

    @Test
    void playAdvancesPositionByTheTempoAndTimeByTheClockUntilStop( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // Play before the engine is activated ends with an error line.
            assertTrue( api.run( "open TransportToolbar", "press transport_play.svg" ).getLast().startsWith( "error: " ) );
            api.run( "press TransportToolbar.activate_audio_engine", "press transport_play.svg" );
            // Pressing the activation button again while the engine runs reports an error.
            assertTrue( api.send( "press TransportToolbar.activate_audio_engine" ).getLast().startsWith( "error: " ) );
            // After 300 ms the time is at least 0.3, and the position is twice the time, e.g. 0.3
            // to 0.6. This fits two beats per second at the 120 tempo shown later.
            Thread.sleep( 300 );
            List<String> stopped = api.run( "press transport_stop.svg", "show" );
            assertTrue( number( stopped, "ValueSlider" ) >= 0.3 );
            assertEquals( 2.0, number( stopped, "RangeSlider" ) / number( stopped, "ValueSlider" ), 1e-9 );
            Thread.sleep( 100 );
            // After stop the position stays frozen over another 100 ms.
            assertEquals( number( stopped, "RangeSlider" ), number( api.run( "show" ), "RangeSlider" ) );
            // A second stop press resets both position and time to zero.
            List<String> reset = api.run( "press transport_stop.svg", "show" );
            assertEquals( List.of( 0.0, 0.0 ), List.of( number( reset, "RangeSlider" ), number( reset, "ValueSlider" ) ) );
            List<String> punch = strip( api.run( "press Punch-in on/off", "show" ) );
            // Punch-in shows a disabled range at 4.0; the loop press then changes that line.
            assertTrue( !punch.contains( "RangeSlider = 0.0 [disabled]" ) && punch.contains( "RangeSlider = 4.0 [disabled]" ), punch.toString() );
            assertFalse( strip( api.run( "press loop.svg", "show" ) ).contains( "RangeSlider = 4.0 [disabled]" ) );
            List<String> recording = strip( api.run( "press transport_record.svg", "show" ) );
            // The first record press starts playback with overdub enabled; the second keeps
            // playing and disables overdub.
            assertTrue( recording.containsAll( List.of( "ButtonBuilder (transport_play.svg) = true", "ButtonBuilder (overdub.svg) = false" ) ), recording.toString() );
            List<String> played = strip( api.run( "press transport_record.svg", "show" ) );
            assertTrue( played.containsAll( List.of( "ButtonBuilder (transport_play.svg) = true", "ButtonBuilder (overdub.svg) = false [disabled]" ) ), played.toString() );
        }
    }

    @Test
    void slidersEnterTheTransportsPositionTimeAndLoopRangeWithinTheirBounds( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // "#2" and "#3" pick the second and third RangeSlider, the loop start and its other
            // end, after the position slider.
            api.run( "open TransportToolbar", "press TransportToolbar.activate_audio_engine", "press loop.svg", "enter RangeSlider 16", "enter ValueSlider 42.5", "enter RangeSlider #2 8", "enter RangeSlider #3 50000" );
            // Non-numeric input is rejected with a message naming the text.
            assertEquals( "error: abc is not a number", api.send( "enter ValueSlider abc" ).getLast() );
            api.send( "press transport_play.svg" );
            Thread.sleep( 300 );
            List<String> shown = strip( api.run( "press transport_stop.svg", "open TransportToolbar", "show" ) );
            // The 50000 entry comes back as 39992.0, kept within the slider's bounds. The
            // thresholds leave slack below the expected 300 ms advance of 0.6 in position and 0.3
            // in time.
            assertTrue( shown.containsAll( List.of( "RangeSlider = 8.0", "RangeSlider = 39992.0" ) ) && number( shown, "RangeSlider" ) >= 16.4 && number( shown, "ValueSlider" ) >= 42.7, shown.toString() );
        }
    }

    @Test
    void linkChosenOnTheSyncPageShowsTheLinkTempoFrom30To666( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> link = strip( api.run( "open SyncPanelPage", "enter preferences.synchronization.select_method ABLETON_LINK", "open TransportToolbar", "press TransportToolbar.activate_audio_engine", "press TransportToolbar.ableton_link_toggle", "show" ) );
            // With Link on, the tempo knob is hidden and a Link tempo slider shows in its place at
            // 120.
            assertTrue( link.containsAll( List.of( "ButtonBuilder \"TransportToolbar.ableton_link_toggle\" = true", "KnobWidget \"Tempo\" = 120.0 [hidden]", "ValueSlider \"Ableton Link Tempo\" = 120.0" ) ) );
            // The hidden knob takes no entries.
            assertEquals( "error: no field for Tempo 90", api.send( "enter Tempo 90" ).getLast() );
            // Link tempo is clamped to 30..666: 700 gives 666 and 10 gives 30.
            assertTrue( strip( api.run( "enter Ableton Link Tempo 700", "show" ) ).containsAll( List.of( "TextBuilder = 666.0", "ValueSlider \"Ableton Link Tempo\" = 666.0" ) ) );
            assertTrue( strip( api.run( "enter Ableton Link Tempo 10", "show" ) ).contains( "TextBuilder = 30.0" ) );
        }
    }

    @Test
    void popupRowsOfferTheirChoicesPinToTheToolbarAndTheirLabelsFollowTheirValues( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> off = strip( api.run( "open TransportWidget", "show" ) );
            assertTrue( off.containsAll( List.of( "ButtonBuilder (metronome.svg) = true [disabled]", "TimeField = 0.0 [disabled]", "ComboBox = LATCH" ) ) );
            assertEquals( "error: no choice LOUD", api.send( "enter NONE LOUD" ).getLast() );
            // Choice fields are addressed by the text they currently show, so NONE names the field
            // that then becomes CLICK.
            List<String> on = strip( api.run( "enter NONE CLICK", "enter transport.post_recording_action_and_delay PLAY", "enter false WRITE", "press pin.svg", "press BARS_8", "show" ) );
            // Pinning sets the pin toggle to false, and choosing BARS_8 replaces the DEFAULT
            // label.
            assertTrue( on.containsAll( List.of( "ButtonBuilder (metronome.svg) = true", "EnumCombo = PLAY", "TimeField = 0.0", "ComboBox = WRITE", "ToolbarToggle (pin.svg) = false", "Label \"BARS_8\"" ) ) );
            assertFalse( on.contains( "Label \"DEFAULT\"" ) );
            assertTrue( strip( api.run( "open TransportToolbar", "show" ) ).contains( "ButtonBuilder (automation_write.svg) = false [hidden]" ) );
            List<String> write = strip( api.run( "open TransportWidget", "press automation_write.svg", "show" ) );
            // The label right after the write button follows its value.
            assertEquals( "Label \"true\"", write.get( write.indexOf( "ButtonBuilder (automation_write.svg) = true" ) + 1 ) );
        }
    }

    @Test
    void popupControlsSetTheirParametersAndTheGrooveRowsShowOnlyWhileGrooveIsOn( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            // Rate has no field while groove is off.
            assertEquals( "error: no field for Rate 0.5", api.run( "open TransportWidget", "enter Rate 0.5" ).getLast() );
            // Level accepts only 0.0..1.0.
            assertEquals( "error: 2.0 is outside 0.0..1.0", api.run( "press metronome.svg", "enter Level 0.5", "enter Level 2" ).getLast() );
            List<String> on = strip( api.run( "press groove.svg", "enter Rate 0.5", "enter Phase 0.75", "open TransportWidget", "show" ) );
            // Two Rate fields are expected, one entered at 0.5 and one still at 1.0.
            assertTrue( on.containsAll( List.of( "RateField \"Rate\" = 0.5", "ActionControl = 0.75", "RateField \"Rate\" = 1.0", "LevelSlider \"Level\" = 0.5" ) ) );
            // The line after RevealPanel is its Box, hidden whenever groove is off.
            assertEquals( "Box", on.get( on.indexOf( "RevealPanel" ) + 1 ) );
            List<String> off = strip( api.run( "press groove.svg", "show" ) );
            assertEquals( "Box [hidden]", off.get( off.indexOf( "RevealPanel" ) + 1 ) );
        }
    }

    @Test
    void quantizeLengthButtonIsEnabledWhileTheChosenModeIsNotOff( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> bar = strip( api.run( "open TransportWidget", "enter OFF #2 BAR", "show" ) );
            // The unnamed button right after the mode combo is enabled for BAR.
            assertEquals( "ButtonBuilder \"\" = false", bar.get( bar.indexOf( "ComboBox = BAR" ) + 1 ) );
            assertEquals( "error: no choice HALF", api.send( "enter BAR #2 HALF" ).getLast() );
            List<String> off = strip( api.run( "enter BAR #2 OFF", "show" ) );
            // Returning to OFF disables that button.
            assertEquals( "ButtonBuilder \"\" = false [disabled]", off.get( off.indexOf( "ComboBox = OFF" ) + 1 ) );
        }
    }

    @Test
    void toolbarMenuDeactivatesOrTerminatesTheEngine( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            assertEquals( "error: no control nothing", api.run( "open TransportToolbar", "menu nothing" ).getLast() );
            // The file menu has no entries, so show prints only its root line.
            assertEquals( List.of( "ok", "Serializer", "ok" ), api.run( "menu TransportToolbar.file", "show" ) );
            // subList skips the three lines from the earlier commands, showing that the play
            // button's menu is empty too.
            assertEquals( List.of( "Serializer", "ok" ), api.run( "open TransportToolbar", "press TransportToolbar.activate_audio_engine", "menu transport_play.svg", "show" ).subList( 3, 5 ) );
            List<String> menu = api.run( "open TransportToolbar", "menu meter_label_dsp.svg", "press Deactivate for this project", "show" );
            // The last five lines are the menu root, its three indented entries and "ok"; the
            // pressed entry becomes disabled.
            assertEquals( List.of( "Serializer", "  AbstractNode \"Audio Engine\"", "  AbstractNode \"Deactivate for this project\" [disabled]", "  AbstractNode \"Terminate Process\"", "ok" ), menu.subList( menu.size() - 5, menu.size() ) );
            List<String> terminated = api.run( "press Terminate Process", "show", "open TransportToolbar", "show" );
            assertTrue( terminated.contains( "  AbstractNode \"Terminate Process\" [disabled]" ) );
            // After termination, the toolbar offers the activation button again.
            assertTrue( terminated.stream().anyMatch( l -> l.strip().equals( "ButtonWidget \"TransportToolbar.activate_audio_engine\"" ) ) );
        }
    }
}

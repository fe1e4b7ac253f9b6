package unnamed;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimelineAutomationTest
{
    @Test
    void dropAppliesWhatWasDraggedAndTheTempoKeepsIt( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            assertEquals( "error: Remove Lane is disabled", api.run( "open TrackAutomationEditor", "press Remove Lane" ).getLast() );
            List<String> dragged = api.run( "press Add Lane", "press Drag", "enter Position 130", "enter Position 150", "show" );
            assertTrue( dragged.containsAll( List.of( "  LabelWidget \"Value\" = 150.0", "  LabelWidget \"Preview\" = 20.0" ) ) );
            assertTrue( api.run( "press Drop", "show" ).containsAll( List.of( "  LabelWidget \"Applied\" = -30.0", "  LabelWidget \"Value\" = 150.0" ) ) );
            assertTrue( api.run( "open TransportToolbar", "show" ).contains( "                      KnobWidget \"Tempo\" = 150.0" ) );
        }
    }

    @Test
    void clipInspectorRowsAreBoundToTheProjectsClipFromTheStart( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> first = api.run( "open ClipInspectorPanel", "show" ).stream().map( String::strip ).toList();
            assertTrue( first.containsAll( List.of( "TextField \"Clip 1\"", "LoopControl = 4.0 [disabled]", "ButtonBuilder (mute.svg) = false" ) ) );
            List<String> again = api.run( "press mute.svg", "press Randomize", "press Underline", "open ClipInspectorPanel", "show" ).stream().map( String::strip ).toList();
            assertTrue( again.containsAll( List.of( "ButtonBuilder (mute.svg) = true", "SeedRandomizerWidget \"Randomize\" = 0" ) ) );
        }
    }
}

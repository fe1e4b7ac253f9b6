package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Project;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import org.junit.jupiter.api.io.TempDir;

import java.io.File;
import java.nio.file.Path;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TransportTest
{
    @AfterEach
    void closeScreens()
    {
        Screens.all().forEach( Screens::close );
    }

    private static Application start() throws Exception
    {
        HeadlessApplication start = new HeadlessApplication( new File( System.getProperty( "java.io.tmpdir" ) ), 0, new String[0] );
        start.start();
        return start.getApplication();
    }

    private static Component find( Component root, String icon )
    {
        if ( icon.equals( root.getSetting( "icon" ) ) || icon.equals( root.getShownText() ) )
        {
            return root;
        }
        for ( Component child : root.getChildren() )
        {
            Component found = find( child, icon );
            if ( found != null )
            {
                return found;
            }
        }
        return null;
    }

    private static java.util.stream.Stream<Component> all( Component root )
    {
        return java.util.stream.Stream.concat( java.util.stream.Stream.of( root ), root.getChildren().stream().flatMap( TransportTest::all ) );
    }

    @Test
    void launchQuantizationGridPlacesOffOverTwoRowsAndSelectsTheLevel() throws Exception
    {
        Application app = start();
        TransportWidget popup = TransportWidget.create( app.getWidgetContext() );
        GridSelector grid = (GridSelector) all( popup ).filter( c -> c instanceof GridSelector ).findFirst().orElseThrow();
        assertEquals( 9, grid.childCount() );
        assertEquals( List.of( 0, 0, 1, 2 ), find( grid, "OFF" ).getSetting( "cell" ) );
        assertEquals( List.of( 4, 1, 1, 1 ), find( grid, "SIXTEENTH" ).getSetting( "cell" ) );
        assertTrue( find( grid, "BARS_2" ).click() );
        assertEquals( QuantizationGrid.BARS_2, app.getDocument().launchQuantization().get() );
        assertEquals( true, find( grid, "BARS_2" ).getShownValue() );
    }

    private static TransportToolbar toolbar( Application app )
    {
        return TransportToolbar.create( app.getContext(), app.getFileActions(), false );
    }

    @Test
    void recordTogglesStartAndStopAndOverdubFollowsIt() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        TransportState transport = app.getSession().getProject().getTransport();
        Component overdub = find( bar, "overdub.svg" );
        assertFalse( overdub.isShownEnabled() );
        find( bar, "transport_record.svg" ).click();
        assertEquals( true, transport.recordProperty().get() );
        assertEquals( true, transport.playingProperty().get() );
        assertTrue( overdub.isShownEnabled() );
        find( bar, "transport_record.svg" ).click();
        assertEquals( false, transport.recordProperty().get() );
        assertEquals( true, transport.playingProperty().get() );
        assertFalse( overdub.isShownEnabled() );
    }

    @Test
    void stopKeepsThePositionOnceAndReturnsToStartWhenStopped()
    {
        TransportState transport = new TransportState();
        transport.playProperty().set( true );
        transport.positionProperty().set( 12.0 );
        transport.stopCommand().execute();
        assertEquals( 12.0, transport.positionProperty().get() );
        transport.stopCommand().execute();
        assertEquals( 0.0, transport.positionProperty().get() );
        transport.positionProperty().set( 8.0 );
        transport.restartProperty().set( true );
        assertEquals( 0.0, transport.positionProperty().get() );
        assertEquals( true, transport.playingProperty().get() );
    }

    @Test
    void playMenuOpensTheTransportSettingsOfTheSession() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        MenuButton playMenu = (MenuButton) all( bar ).filter( c -> c instanceof MenuButton && find( c, "TransportToolbar.play" ) != null ).findFirst().orElseThrow();
        assertEquals( "Open play menu", playMenu.getAccessibility().getDescription() );
        assertTrue( playMenu.click() );
        TransportWidget settings = (TransportWidget) playMenu.getChildren().getLast().getChildren().getFirst();
        assertSame( app.getDocument(), settings.getDocument() );
    }

    @Test
    void loopStartFollowsLoopOrPunchAndLengthFollowsLoopOrPunchOut() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        Project project = app.getSession().getProject();
        List<Component> range = all( bar ).filter( c -> c instanceof AlignedRow ).findFirst().orElseThrow().getChildren().getFirst().getChildren();
        assertFalse( range.get( 0 ).isShownEnabled() );
        project.getTransport().punchInProperty().set( true );
        assertTrue( range.get( 0 ).isShownEnabled() );
        assertFalse( range.get( 1 ).isShownEnabled() );
        find( bar, "loop.svg" ).click();
        assertEquals( true, project.getArrangement().getLoop().enabledProperty().get() );
        assertTrue( range.get( 1 ).isShownEnabled() );
    }

    private static double number( List<String> lines, String kind )
    {
        return lines.stream().map( String::strip ).filter( l -> l.startsWith( kind + " = " ) ).mapToDouble( l -> Double.parseDouble( l.substring( kind.length() + 3 ) ) ).findFirst().orElse( -1 );
    }

    @Test
    void playAdvancesPositionByTheTempoAndTimeByTheClockUntilStop( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            assertTrue( api.run( "open TransportToolbar", "press transport_play.svg" ).getLast().startsWith( "error: " ) );
            api.run( "press TransportToolbar.activate_audio_engine", "press transport_play.svg" );
            assertTrue( api.send( "press TransportToolbar.activate_audio_engine" ).getLast().startsWith( "error: " ) );
            Thread.sleep( 300 );
            List<String> stopped = api.run( "press transport_stop.svg", "show" );
            assertTrue( number( stopped, "ValueSlider" ) >= 0.3 );
            assertEquals( 2.0, number( stopped, "RangeSlider" ) / number( stopped, "ValueSlider" ), 1e-9 );
            Thread.sleep( 100 );
            assertEquals( number( stopped, "RangeSlider" ), number( api.run( "show" ), "RangeSlider" ) );
            List<String> reset = api.run( "press transport_stop.svg", "show" );
            assertEquals( List.of( 0.0, 0.0 ), List.of( number( reset, "RangeSlider" ), number( reset, "ValueSlider" ) ) );
        }
    }

    @Test
    void linkChosenOnTheSyncPageShowsTheLinkTempoFrom30To666( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            assertEquals( "error: no choice LINK", api.run( "open SyncPanelPage", "enter preferences.synchronization.select_method LINK" ).getLast() );
            List<String> link = api.run( "enter preferences.synchronization.select_method ABLETON_LINK", "open TransportToolbar", "press TransportToolbar.activate_audio_engine", "press TransportToolbar.ableton_link_toggle", "show" ).stream().map( String::strip ).toList();
            assertTrue( link.containsAll( List.of( "ButtonBuilder \"TransportToolbar.ableton_link_toggle\" = true", "KnobWidget \"Tempo\" = 120.0 [hidden]", "ValueSlider \"Ableton Link Tempo\" = 120.0" ) ) );
            assertTrue( api.run( "enter Tempo 700", "show" ).stream().map( String::strip ).toList().containsAll( List.of( "TextBuilder = 666.0", "ValueSlider \"Ableton Link Tempo\" = 666.0" ) ) );
            assertTrue( api.run( "enter Tempo 10", "show" ).stream().map( String::strip ).toList().contains( "TextBuilder = 30.0" ) );
        }
    }

    @Test
    void popupRowsOfferTheirChoicesAndPinToTheToolbar( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            List<String> off = api.run( "open TransportWidget", "show" ).stream().map( String::strip ).toList();
            assertTrue( off.containsAll( List.of( "ButtonBuilder (metronome.svg) = true [disabled]", "TimeField = 0.0 [disabled]", "ComboBox = LATCH" ) ) );
            assertEquals( "error: no choice LOUD", api.send( "enter NONE LOUD" ).getLast() );
            List<String> on = api.run( "enter NONE CLICK", "enter transport.post_recording_action_and_delay PLAY", "enter false WRITE", "press pin.svg", "show" ).stream().map( String::strip ).toList();
            assertTrue( on.containsAll( List.of( "ButtonBuilder (metronome.svg) = true", "EnumCombo = PLAY", "TimeField = 0.0", "ComboBox = WRITE", "ToolbarToggle (pin.svg) = false" ) ) );
            assertTrue( api.run( "open TransportToolbar", "show" ).stream().map( String::strip ).toList().contains( "ButtonBuilder (automation_write.svg) = false [hidden]" ) );
        }
    }

    @Test
    void toolbarMenuDeactivatesOrTerminatesTheEngine( @TempDir Path dir ) throws Exception
    {
        try ( Api api = Api.start( dir ) )
        {
            assertEquals( "error: no control nothing", api.run( "open TransportToolbar", "menu nothing" ).getLast() );
            assertEquals( "error: Deactivate for this project is disabled", api.run( "menu TransportToolbar.file", "press Deactivate for this project" ).getLast() );
            List<String> menu = api.run( "open TransportToolbar", "press TransportToolbar.activate_audio_engine", "menu transport_play.svg", "press Deactivate for this project", "show" );
            assertEquals( List.of( "Serializer", "  AbstractNode \"Audio Engine\"", "  AbstractNode \"Deactivate for this project\" [disabled]", "  AbstractNode \"Terminate Process\"", "ok" ), menu.subList( menu.size() - 5, menu.size() ) );
            List<String> terminated = api.run( "press Terminate Process", "show", "open TransportToolbar", "show" );
            assertTrue( terminated.contains( "  AbstractNode \"Terminate Process\" [disabled]" ) );
            assertTrue( terminated.stream().anyMatch( l -> l.strip().equals( "ButtonWidget \"TransportToolbar.activate_audio_engine\"" ) ) );
        }
    }
}

package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Project;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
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

    @Test
    void configViewIsTheConfigItself()
    {
        TransportConfig config = new TransportConfig()
        {
        };
        ConfigurableTransport transport = new ConfigurableTransport()
        {
            @Override
            public TransportConfig getConfig()
            {
                return config;
            }

            @Override
            public void start()
            {
            }

            @Override
            public void stop()
            {
            }

            @Override
            public void refresh()
            {
            }
        };
        assertSame( config, transport.getConfigView() );
    }

    private static Application start() throws Exception
    {
        HeadlessApplication start = new HeadlessApplication( new File( System.getProperty( "java.io.tmpdir" ) ), 0, new String[0] );
        start.start();
        return start.getApplication();
    }

    private static List<String> send( PrintWriter out, BufferedReader in, String command ) throws Exception
    {
        out.println( command );
        List<String> lines = new ArrayList<>();
        String line;
        while ( ( line = in.readLine() ) != null )
        {
            lines.add( line );
            if ( line.equals( "ok" ) || line.startsWith( "error: " ) )
            {
                break;
            }
        }
        return lines;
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

    @Test
    void toolbarOpensThroughTheCommandApiAndDrivesTheProjectTransport() throws Exception
    {
        Project project = start().getSession().getProject();
        CommandServer server = new CommandServer( 0 );
        Thread thread = new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( Exception e )
            {
                throw new IllegalStateException( e );
            }
        } );
        thread.start();
        try ( server; Socket socket = new Socket( java.net.InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            assertEquals( List.of( "ok" ), send( out, in, "open TransportToolbar" ) );
            assertTrue( send( out, in, "press transport_play.svg" ).getLast().startsWith( "error: " ) );
            assertEquals( List.of( "ok" ), send( out, in, "press TransportToolbar.activate_audio_engine" ) );
            assertEquals( ConnectionState.CONNECTED, project.engineConnectionState().get() );
            assertTrue( send( out, in, "press TransportToolbar.activate_audio_engine" ).getLast().startsWith( "error: " ) );
            assertEquals( List.of( "ok" ), send( out, in, "press transport_play.svg" ) );
            assertEquals( true, project.getTransport().playingProperty().get() );
            assertEquals( List.of( "ok" ), send( out, in, "press transport_stop.svg" ) );
            assertEquals( false, project.getTransport().playingProperty().get() );
            assertEquals( List.of( "ok" ), send( out, in, "open TransportWidget" ) );
            assertEquals( List.of( "ok" ), send( out, in, "press BAR" ) );
            assertEquals( QuantizationGrid.BAR, Application.getInstance().getDocument().launchQuantization().get() );
            assertEquals( List.of( "ok" ), send( out, in, "quit" ) );
        }
        thread.join( 10000 );
        project.deactivateEngine( null );
    }

    private static java.util.stream.Stream<Component> all( Component root )
    {
        return java.util.stream.Stream.concat( java.util.stream.Stream.of( root ), root.getChildren().stream().flatMap( TransportTest::all ) );
    }

    @Test
    void settingsPopupRowsAreBoundToTheTransportAndTheToolbarPreferences() throws Exception
    {
        Application app = start();
        TransportWidget popup = TransportWidget.create( app.getWidgetContext() );
        Transport transport = app.getDocument().transport();
        Component overdub = find( popup, "overdub.svg" );
        assertTrue( overdub.click() );
        assertEquals( true, transport.arrangerOverdub().get() );
        assertSame( transport, app.getSession().getProject().getTransport() );
        ToolbarToggle inToolbar = (ToolbarToggle) overdub.getParent().getChildren().getLast();
        assertTrue( inToolbar.click() );
        assertEquals( false, app.getPreferences().getToolbarPreferences().showOverdub().get() );
        inToolbar.click();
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
    void tempoFlowsBetweenTheProjectAndTheLinkSlider() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        Project project = app.getSession().getProject();
        ValueSlider link = (ValueSlider) all( bar ).filter( c -> c instanceof ValueSlider && Double.valueOf( 666 ).equals( c.getSetting( "maximum" ) ) ).findFirst().orElseThrow();
        project.getTempo().setValue( 98.5 );
        assertEquals( 98.5, link.valueProperty().get() );
        link.setValue( 140.0f );
        assertEquals( 140.0, project.getTempo().getValue() );
        link.setValue( 700.0f );
        assertEquals( 666.0, project.getTempo().getValue() );
        link.setValue( 10.0f );
        assertEquals( 30.0, project.getTempo().getValue() );
    }

    @Test
    void syncModeSelectsTheTempoControl() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        KnobWidget knob = (KnobWidget) all( bar ).filter( c -> c instanceof KnobWidget ).findFirst().orElseThrow();
        List<Component> controls = knob.getParent().getChildren();
        assertTrue( controls.get( 0 ).isShownVisible() );
        com.drarovan.flt.prefs.SyncPreferences sync = app.getPreferences().getSyncPreferences();
        sync.syncEnabledProperty().set( true );
        assertTrue( controls.get( 1 ).isShownVisible() );
        sync.syncModeProperty().set( com.drarovan.flt.prefs.SyncMode.ABLETON_LINK );
        assertTrue( controls.get( 2 ).isShownVisible() );
        assertFalse( controls.get( 0 ).isShownVisible() );
        sync.syncEnabledProperty().set( false );
        sync.syncModeProperty().set( com.drarovan.flt.prefs.SyncMode.MIDI_CLOCK_BEAT );
    }

    @Test
    void engineMenuOffersDeactivationOnlyWhileConnectedAndTerminationWhileRunning() throws Exception
    {
        Application app = start();
        TransportToolbar bar = toolbar( app );
        Project project = app.getSession().getProject();
        Serializer menu = bar.openContextMenu( 10, 10 );
        assertFalse( find( menu, "Deactivate for this project" ).isShownEnabled() );
        assertFalse( find( menu, "Terminate Process" ).isShownEnabled() );
        project.activateEngine( null );
        assertTrue( find( menu, "Deactivate for this project" ).isShownEnabled() );
        assertTrue( find( menu, "Terminate Process" ).click() );
        assertEquals( ConnectionState.NOT_CONNECTED, project.engineConnectionState().get() );
        assertFalse( find( menu, "Terminate Process" ).isShownEnabled() );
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
}

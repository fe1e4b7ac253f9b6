package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.app.CurrentProject;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class TimelineAutomationTest
{
    private static CurrentProject start() throws Exception
    {
        new HeadlessApplication( Files.createTempDirectory( "logs" ).toFile(), 0, new String[0] ).start();
        return (CurrentProject) Application.getInstance().getDocument();
    }

    private static List<String> commands( String... commands ) throws Exception
    {
        CommandServer server = new CommandServer( 0 );
        Thread thread = new Thread( () ->
        {
            try
            {
                server.serve();
            }
            catch ( Exception e )
            {
                return;
            }
        } );
        thread.start();
        List<String> answers = new ArrayList<>();
        try ( server; Socket socket = new Socket( java.net.InetAddress.getLoopbackAddress(), server.getPort() ) )
        {
            BufferedReader in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
            PrintWriter out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
            for ( String command : commands )
            {
                out.println( command );
                for ( String line = in.readLine(); line != null; line = line.equals( "ok" ) || line.startsWith( "error" ) ? null : in.readLine() )
                {
                    answers.add( line.strip() );
                }
            }
            out.println( "quit" );
            in.readLine();
        }
        thread.join( 10000 );
        return answers;
    }

    @AfterEach
    void closeScreens()
    {
        Screens.all().forEach( Screens::close );
    }

    @Test
    void automationLaneDragAndTempoRunFromTheStartOnTheProjectsTrack() throws Exception
    {
        CurrentProject project = start();
        List<String> answers = commands( "open TrackAutomationEditor", "press Remove Lane", "press Add Lane", "press Drag", "enter Position 130", "show", "press Drop",
                "enter Position -2", "press +", "press +", "press -", "show", "press Apply Project Tempo", "show" );
        assertEquals( "error: Remove Lane is disabled", answers.get( 1 ) );
        assertTrue( answers.containsAll( List.of( "LabelWidget \"Value\" = 130.0", "LabelWidget \"Preview\" = 10.0", "LabelWidget \"Tempo\" = 121.0", "LabelWidget \"Applied\" = -120.0" ) ) );
        assertEquals( "LabelWidget \"Tempo\" = 120.0", answers.get( answers.size() - 2 ) );
        assertEquals( List.of( 0.0, -120.0 ), AutomationDocument.of( project ).getAppliedChanges().stream().map( AutomationChange::delta ).toList() );
    }

    @Test
    void clipInspectorRowsAreBoundToTheProjectsClipFromTheStart() throws Exception
    {
        CurrentProject project = start();
        ClipState clip = project.getClipState();
        clip.getController().getSeed().setValue( 5 );
        List<String> answers = commands( "open ClipInspectorPanel", "show", "press mute.svg", "press Underline" );
        assertTrue( answers.contains( "TextField \"Clip 1\"" ) );
        assertTrue( answers.contains( "LoopControl = 4.0 [disabled]" ) );
        assertEquals( true, clip.getMuteState().get() );
        assertEquals( 0, clip.getController().getSeed().getValue() );
    }
}

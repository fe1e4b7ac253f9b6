package unnamed;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

final class Api implements AutoCloseable
{
    final Path home;
    final Path logDir;
    private final Process process;
    private final Socket socket;
    private final BufferedReader in;
    private final PrintWriter out;

    private Api( Path home, Process process, Socket socket ) throws Exception
    {
        this.home = home;
        this.logDir = home.resolve( "log" );
        this.process = process;
        this.socket = socket;
        in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
        out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
    }

    static Api start( Path home, String... javaOptions ) throws Exception
    {
        return start( home, Map.of(), javaOptions );
    }

    static Api start( Path home, Map<String, String> environment, String... javaOptions ) throws Exception
    {
        int port;
        try ( ServerSocket probe = new ServerSocket( 0, 1, InetAddress.getLoopbackAddress() ) )
        {
            port = probe.getLocalPort();
        }
        List<String> command = new ArrayList<>( List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(), "-ea", "-Duser.home=" + home ) );
        command.addAll( List.of( javaOptions ) );
        command.addAll( List.of( "-cp", System.getProperty( "java.class.path" ), "unnamed.HeadlessLauncher", "--headless", "--log-dir", home.resolve( "log" ).toString(),
                "--command-api", Integer.toString( port ) ) );
        ProcessBuilder builder = new ProcessBuilder( command ).redirectErrorStream( true ).redirectOutput( home.resolve( "stdout.txt" ).toFile() );
        builder.environment().putAll( environment );
        Process process = builder.start();
        for ( int i = 0; ; i++ )
        {
            try
            {
                return new Api( home, process, new Socket( InetAddress.getLoopbackAddress(), port ) );
            }
            catch ( java.net.ConnectException e )
            {
                if ( i > 300 || !process.isAlive() )
                {
                    process.destroy();
                    throw e;
                }
                Thread.sleep( 100 );
            }
        }
    }

    List<String> send( String command ) throws Exception
    {
        out.println( command );
        List<String> lines = new ArrayList<>();
        for ( String line; ( line = in.readLine() ) != null; )
        {
            lines.add( line );
            if ( line.equals( "ok" ) || line.startsWith( "error: " ) )
            {
                break;
            }
        }
        return lines;
    }

    List<String> run( String... commands ) throws Exception
    {
        List<String> answers = new ArrayList<>();
        for ( String command : commands )
        {
            answers.addAll( send( command ) );
        }
        return answers;
    }

    List<String> await( String command, String text ) throws Exception
    {
        List<String> answer = send( command );
        for ( int i = 0; i < 500 && !answer.toString().contains( text ) && !log().contains( text ); i++ )
        {
            Thread.sleep( 20 );
            answer = send( command );
        }
        return answer;
    }

    String log() throws Exception
    {
        return Files.readString( logDir.resolve( "AcmeAudio.log" ) );
    }

    @Override
    public void close() throws Exception
    {
        if ( process.isAlive() && !socket.isClosed() )
        {
            send( "quit" );
        }
        socket.close();
        if ( !process.waitFor( 30, TimeUnit.SECONDS ) )
        {
            process.destroyForcibly();
        }
    }
}

/*
 * Test harness that launches the application as a separate headless JVM and drives it through a
 * line-based text protocol on a loopback socket. start picks a free port, launches the process
 * with its own home directory, and retries until the server accepts a connection. The constructor
 * connects at once, so every Api it returns is already connected. Each command is one line, and
 * its answer is every line up to "ok" or up to a line beginning "error: ". close asks the process
 * to quit, waits for it, and kills it if it does not exit in time.
 */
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
    private final Path logDir;
    private final Process process;
    private final int port;
    /**
     * The socket and both streams are reassigned on every connect, so drop can swap in a new
     * connection while the same process keeps running.
     */
    private Socket socket;
    private BufferedReader in;
    private PrintWriter out;

    private Api( Path home, Process process, int port ) throws Exception
    {
        this.logDir = home.resolve( "log" );
        this.process = process;
        this.port = port;
        connect();
    }

    private void connect() throws Exception
    {
        socket = new Socket( InetAddress.getLoopbackAddress(), port );
        // Any single read blocks for at most 60 seconds, so a command that never answers fails
        // with SocketTimeoutException instead of hanging the test.
        socket.setSoTimeout( 60000 );
        in = new BufferedReader( new InputStreamReader( socket.getInputStream(), StandardCharsets.UTF_8 ) );
        // Autoflush makes each println reach the process at once; without it, a command could sit
        // in the buffer while send waits for its answer.
        out = new PrintWriter( socket.getOutputStream(), true, StandardCharsets.UTF_8 );
    }

    /**
     * Builds the java command line in this order: the running JVM's java binary with assertions on
     * and user.home set to the given home; then the caller's options; then either the jar named by
     * the api.jar property or the test classpath with the launcher class; and last the program
     * arguments.
     */
    static List<String> command( Path home, List<String> javaOptions, String... args )
    {
        List<String> command = new ArrayList<>( List.of( Path.of( System.getProperty( "java.home" ), "bin", "java" ).toString(), "-ea", "-Duser.home=" + home ) );
        command.addAll( javaOptions );
        String jar = System.getProperty( "api.jar" );
        command.addAll( jar != null ? List.of( "-jar", jar ) : List.of( "-cp", System.getProperty( "java.class.path" ), "unnamed.HeadlessLauncher" ) );
        command.addAll( List.of( args ) );
        return command;
    }

    /**
     * Convenience overload that adds no environment variables.
     */
    static Api start( Path home, String... javaOptions ) throws Exception
    {
        return start( home, Map.of(), javaOptions );
    }

    static Api start( Path home, Map<String, String> environment, String... javaOptions ) throws Exception
    {
        int port;
        // Binding port 0 makes the system pick a free loopback port. The probe is closed before
        // launch so that the child process can bind the same number.
        try ( ServerSocket probe = new ServerSocket( 0, 1, InetAddress.getLoopbackAddress() ) )
        {
            port = probe.getLocalPort();
        }
        // The child writes its log under home/log, where log() later reads it, and listens for
        // commands on the probed port.
        List<String> command = command( home, List.of( javaOptions ), "--headless", "--log-dir", home.resolve( "log" ).toString(), "--command-api", Integer.toString( port ) );
        // Standard error is merged into standard output and both go to stdout.txt in home. The
        // child then never fills an unread pipe, and its output stays available after a failure.
        ProcessBuilder builder = new ProcessBuilder( command ).redirectErrorStream( true ).redirectOutput( home.resolve( "stdout.txt" ).toFile() );
        // These entries are added to the inherited environment and do not replace it.
        builder.environment().putAll( environment );
        Process process = builder.start();
        // Retries the connection every 100 ms while the server is not yet listening. After about
        // 300 retries (roughly 30 seconds), or as soon as the process has died, it destroys the
        // process and rethrows the last ConnectException.
        for ( int i = 0; ; i++ )
        {
            try
            {
                return new Api( home, process, port );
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

    /**
     * Writes one command line, then reads answer lines until one equals "ok" or starts with
     * "error: "; that final line is included in the result. If the stream ends first, whatever
     * arrived is returned, so a successful answer normally ends with "ok".
     */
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

    /**
     * Sends the commands in order and joins all their answers into one list. An error answer does
     * not stop the later commands, so callers must check the lines themselves.
     */
    List<String> run( String... commands ) throws Exception
    {
        List<String> answers = new ArrayList<>();
        for ( String command : commands )
        {
            answers.addAll( send( command ) );
        }
        return answers;
    }

    /**
     * Sends the command again every 20 ms, up to 500 times (about 10 seconds plus command time),
     * until its answer or the log file contains text. It returns the last answer whether or not
     * the text appeared.
     */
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

    /**
     * Sends a command without reading its answer. It waits until some reply bytes arrive, then
     * closes the socket with linger zero so the connection is reset and not closed gracefully, and
     * opens a new connection on the same port. Reply data still unread is thrown away with the old
     * socket.
     */
    void drop( String command ) throws Exception
    {
        out.println( command );
        while ( socket.getInputStream().available() == 0 )
        {
            Thread.sleep( 10 );
        }
        socket.setSoLinger( true, 0 );
        socket.close();
        connect();
    }

    /**
     * Reads the whole log file from the directory passed with --log-dir; it throws if the file has
     * not been created yet.
     */
    String log() throws Exception
    {
        return Files.readString( logDir.resolve( "AcmeAudio.log" ) );
    }

    /**
     * Sends quit only while the process is running and the socket is open, since otherwise nothing
     * can answer it. Then it closes the socket and gives the process 30 seconds to exit before
     * killing it.
     */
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

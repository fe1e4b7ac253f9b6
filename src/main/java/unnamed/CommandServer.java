package unnamed;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class CommandServer implements Closeable
{
    private final ServerSocket socket;
    private volatile boolean running = true;

    public CommandServer( int port ) throws IOException
    {
        socket = new ServerSocket( port, 50, InetAddress.getLoopbackAddress() );
    }

    public int getPort()
    {
        return socket.getLocalPort();
    }

    public void serve() throws IOException
    {
        while ( running )
        {
            try ( Socket client = socket.accept() )
            {
                handle( client );
            }
        }
    }

    private void handle( Socket client ) throws IOException
    {
        BufferedReader in = new BufferedReader( new InputStreamReader( client.getInputStream(), StandardCharsets.UTF_8 ) );
        PrintWriter out = new PrintWriter( client.getOutputStream(), true, StandardCharsets.UTF_8 );
        String line;
        while ( running && ( line = in.readLine() ) != null )
        {
            if ( line.isBlank() )
            {
                continue;
            }
            try
            {
                execute( line.strip(), out );
                out.println( "ok" );
            }
            catch ( RuntimeException e )
            {
                Logging.MAIN.error( "Command failed: " + line, e );
                out.println( "error: " + e.getMessage() );
            }
        }
    }

    private void execute( String line, PrintWriter out )
    {
        int space = line.indexOf( ' ' );
        String command = space < 0 ? line : line.substring( 0, space );
        String argument = space < 0 ? "" : line.substring( space + 1 ).strip();
        switch ( command )
        {
            case "actions" -> ParamKey.names().forEach( out::println );
            case "run" -> run( argument );
            case "quit" -> running = false;
            default -> throw new IllegalArgumentException( "unknown command " + command );
        }
    }

    private static void run( String name )
    {
        ParamKey key = ParamKey.lookup( name );
        if ( key == null )
        {
            throw new IllegalArgumentException( "no action " + name );
        }
        if ( !key.run() )
        {
            throw new IllegalStateException( "action " + name + " is not available" );
        }
    }

    @Override
    public void close() throws IOException
    {
        socket.close();
    }
}

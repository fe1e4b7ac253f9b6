package unnamed;

import com.drarovan.flt.app.Application;

import java.io.File;
import java.io.IOException;

public class HeadlessApplication
{
    private final File logDir;
    private final int port;
    private final String[] args;
    private Application application;

    public HeadlessApplication( File logDir, int port, String[] args )
    {
        this.logDir = logDir;
        this.port = port;
        this.args = args;
    }

    public void start() throws IOException
    {
        application = new Application();
        registerActions();
        Logging.MAIN.info( "Application started, log directory " + logDir + ", " + args.length + " arguments" );
        if ( port > 0 )
        {
            try ( CommandServer server = new CommandServer( port ) )
            {
                Logging.MAIN.info( "Command API listening on 127.0.0.1:" + server.getPort() );
                server.serve();
            }
        }
    }

    private static void registerActions()
    {
        for ( Class<?> actions : new Class<?>[] { GlobalActions.class, DialogActions.class } )
        {
            try
            {
                Class.forName( actions.getName(), true, actions.getClassLoader() );
            }
            catch ( ClassNotFoundException e )
            {
                throw new IllegalStateException( e );
            }
        }
    }

    public Application getApplication()
    {
        return application;
    }
}

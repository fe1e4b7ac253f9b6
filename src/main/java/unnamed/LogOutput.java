/*
 * Static fan-out for log lines. publish passes each line to every installed handler, or prints it
 * to standard error in the plain format when none is installed.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class LogOutput
{
    /**
     * The copy-on-write list lets install run while another thread is publishing without breaking
     * that iteration.
     */
    private static final List<WriterLogHandler> handlers = new CopyOnWriteArrayList<>();

    private LogOutput()
    {
    }

    public static void install( WriterLogHandler handler )
    {
        handlers.add( handler );
    }

    static void publish( String level, String logger, String message )
    {
        if ( handlers.isEmpty() )
        {
            System.err.println( LogFormat.PLAIN.format( level, logger, message ) );
        }
        for ( WriterLogHandler handler : handlers )
        {
            handler.publish( level, logger, message );
        }
    }
}

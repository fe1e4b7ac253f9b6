/*
 * Writes formatted log lines as UTF-8 to a stream.
 */
package unnamed;

import java.io.OutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

public class LogWriter
{
    private final PrintStream out;
    private final LogFormat format;

    public LogWriter( OutputStream stream, LogFormat format )
    {
        // Auto-flush is on, so each println reaches the stream at once.
        this.out = new PrintStream( stream, true, StandardCharsets.UTF_8 );
        this.format = format;
    }

    /**
     * Synchronized so that lines from several threads never interleave.
     */
    public synchronized void write( String level, String logger, String message )
    {
        out.println( format.format( level, logger, message ) );
    }
}

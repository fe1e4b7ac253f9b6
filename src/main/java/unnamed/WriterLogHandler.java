/*
 * Passes each published level, logger name and message unchanged to the LogWriter given at
 * construction.
 */
package unnamed;

public class WriterLogHandler
{
    private final LogWriter writer;

    public WriterLogHandler( LogWriter writer )
    {
        this.writer = writer;
    }

    public void publish( String level, String logger, String message )
    {
        writer.write( level, logger, message );
    }
}

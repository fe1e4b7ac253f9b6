/*
 * Single plain log format: a local timestamp to the millisecond, then the level, the logger name
 * in brackets and the message, ending e.g. INFO [main] Ready.
 */
package unnamed;

import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;

public enum LogFormat
{
    PLAIN;

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern( "yyyy-MM-dd HH:mm:ss.SSS" );

    public String format( String level, String logger, String message )
    {
        return LocalDateTime.now().format( TIME ) + " " + level + " [" + logger + "] " + message;
    }
}

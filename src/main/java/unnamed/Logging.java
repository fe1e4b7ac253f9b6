/*
 * Named logger front end: each method tags a message with a level and this logger's name and hands
 * it to LogOutput.publish. The throwable forms append the stack trace after a line separator.
 * report and logException both end there, with an Exception: prefix on the message.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;

public final class Logging
{
    public static final Logging MAIN = new Logging( "main" );

    private final String name;

    public Logging( String name )
    {
        this.name = name;
    }

    /**
     * Returns its argument unchanged.
     */
    public static boolean check( boolean condition )
    {
        return condition;
    }

    public void info( String message )
    {
        LogOutput.publish( "INFO", name, message );
    }

    public void warn( String message )
    {
        LogOutput.publish( "WARN", name, message );
    }

    public void error( String message )
    {
        LogOutput.publish( "ERROR", name, message );
    }

    public void error( Throwable t )
    {
        error( String.valueOf( t ), t );
    }

    public void error( String message, Throwable t )
    {
        LogOutput.publish( "ERROR", name, message + System.lineSeparator() + stackTrace( t ) );
    }

    public void logException( Throwable t )
    {
        error( "Exception: " + t, t );
    }

    public void report( Throwable t )
    {
        logException( t );
    }

    /**
     * Renders the full printStackTrace output into a string.
     */
    private static String stackTrace( Throwable t )
    {
        StringWriter out = new StringWriter();
        t.printStackTrace( new PrintWriter( out ) );
        return out.toString();
    }
}

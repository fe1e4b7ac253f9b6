/*
 * Static helper that passes error reports to the running Application.
 */
package unnamed;

import com.drarovan.flt.app.Application;

public final class ErrorReporter
{
    private ErrorReporter()
    {
    }

    public static void report( ErrorContext context, String key, Object[] args )
    {
        // The context, message key and arguments go unchanged to the application instance's
        // showError.
        Application.getInstance().showError( context, key, args );
    }
}

/*
 * Checked exception carrying a message, raised when an operation is cancelled.
 */
package unnamed;

public class CancelledException extends Exception
{
    public CancelledException( String message )
    {
        super( message );
    }
}

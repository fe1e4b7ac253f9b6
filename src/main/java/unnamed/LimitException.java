/*
 * Checked exception that carries only a message for limit failures.
 */
package unnamed;

public class LimitException extends Exception
{
    public LimitException( String message )
    {
        super( message );
    }
}

/*
 * Checked base exception for activation failures, carrying only a message.
 */
package unnamed;

public class ActivationException extends Exception
{
    public ActivationException( String message )
    {
        super( message );
    }
}

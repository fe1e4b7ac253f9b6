/*
 * Checked activation error carrying only a message, inherited through ActivationException.
 */
package unnamed;

public class AccountServiceException extends ActivationException
{
    public AccountServiceException( String message )
    {
        super( message );
    }
}

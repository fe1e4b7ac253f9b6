/*
 * An AccountServiceException subtype that adds only a distinct type and passes its message upward.
 */
package unnamed;

public class InvalidCredentialsException extends AccountServiceException
{
    public InvalidCredentialsException( String message )
    {
        super( message );
    }
}

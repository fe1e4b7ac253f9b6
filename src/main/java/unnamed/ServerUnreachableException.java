/*
 * Account service exception subclass that only passes its message to the superclass.
 */
package unnamed;

public class ServerUnreachableException extends AccountServiceException
{
    public ServerUnreachableException( String message )
    {
        super( message );
    }
}

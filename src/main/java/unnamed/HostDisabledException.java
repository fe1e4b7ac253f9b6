/*
 * Account-service exception built from a message alone, with no cause.
 */
package unnamed;

public class HostDisabledException extends AccountServiceException
{
    public HostDisabledException( String message )
    {
        super( message );
    }
}

/*
 * Activation exception variant that carries only a message string.
 */
package unnamed;

public class HostMismatchException extends ActivationException
{
    public HostMismatchException( String message )
    {
        super( message );
    }
}

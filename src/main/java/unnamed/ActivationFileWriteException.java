/*
 * ActivationException subtype that adds nothing beyond its message.
 */
package unnamed;

public class ActivationFileWriteException extends ActivationException
{
    public ActivationFileWriteException( String message )
    {
        super( message );
    }
}

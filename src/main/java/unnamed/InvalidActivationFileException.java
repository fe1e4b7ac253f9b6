/*
 * An ActivationException subtype that adds nothing but a distinct type and message.
 */
package unnamed;

public class InvalidActivationFileException extends ActivationException
{
    public InvalidActivationFileException( String message )
    {
        super( message );
    }
}

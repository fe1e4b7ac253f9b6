/*
 * ActivationException subtype carrying only a message, so callers can catch it apart from other
 * activation errors.
 */
package unnamed;

public class ActivationFileFormatException extends ActivationException
{
    public ActivationFileFormatException( String message )
    {
        super( message );
    }
}

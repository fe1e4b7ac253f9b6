/*
 * Activation error that also records whether the version was reported as outdated; isOutdated
 * reads that flag.
 */
package unnamed;

public class ActivationFileVersionException extends ActivationException
{
    private final boolean outdated;

    public ActivationFileVersionException( String message, boolean outdated )
    {
        super( message );
        this.outdated = outdated;
    }

    public boolean isOutdated()
    {
        return outdated;
    }
}

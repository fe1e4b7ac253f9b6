// Stand-in for the licence and sign-in server: it refuses every sign-in and every activation response.
package unnamed;

public class LicenseServer
{
    public void signIn( String userName, String password ) throws InvalidCredentialsException
    {
        throw new InvalidCredentialsException( "Sign-in refused for " + userName );
    }

    public void verifyResponse( String hostId, byte[] response ) throws InvalidActivationFileException
    {
        throw new InvalidActivationFileException( "Activation response refused for host " + hostId );
    }
}

/*
 * Adds an HTTP Basic authorization header, built from the stored credentials, to each request; the
 * path argument is not used.
 */
package unnamed;

import java.io.IOException;
import org.apache.http.auth.AuthenticationException;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.impl.auth.BasicScheme;

public class CredentialsAuthenticator implements Authenticator {
    private final Credentials credentials;

    public CredentialsAuthenticator(Credentials credentials) {
        this.credentials = credentials;
    }

    @Override
    public void authenticate(HttpRequestBase request, FilePath path) throws IOException {
        try {
            // BasicScheme encodes the user name and password into the header, and its failure is
            // rethrown as an IOException to fit the interface.
            request.addHeader(new BasicScheme().authenticate(
                    new UsernamePasswordCredentials(credentials.userName(), credentials.password()), request, null));
        } catch (AuthenticationException e) {
            throw new IOException(e);
        }
    }
}

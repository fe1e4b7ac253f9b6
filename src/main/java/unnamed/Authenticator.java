/*
 * Adds credentials to an HTTP request for a given path and may throw IOException.
 */
package unnamed;

import java.io.IOException;
import org.apache.http.client.methods.HttpRequestBase;

public interface Authenticator {
    void authenticate(HttpRequestBase request, FilePath path) throws IOException;
}

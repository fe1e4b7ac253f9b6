/*
 * Turns a FilePath into a URI and reports a name to display for the resolver.
 */
package unnamed;

import java.net.URI;

public interface UrlResolver {
    URI resolve(FilePath file);

    String getDisplayName();
}

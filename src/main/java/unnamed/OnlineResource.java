/*
 * Describes an online resource: its links, display text, package and version requirements, an
 * action, and the preferences it relates to.
 */
package unnamed;

import java.net.URI;

public interface OnlineResource {
    URI getUri();

    String getImage();

    String getTitle();

    String getDescription();

    String[] getRequiredPackages();

    String getRequiredVersion();

    URI getDocumentUri();

    String getActionId();

    String getActionLabel();

    String[] getPreferenceUuids();
}

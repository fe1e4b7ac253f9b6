/*
 * Immutable holder for the File where an extension lives.
 */
package unnamed;

import java.io.File;

public class ExtensionLocation {
    private final File file;

    public ExtensionLocation(File file) {
        this.file = file;
    }

    public File getFile() {
        return file;
    }
}

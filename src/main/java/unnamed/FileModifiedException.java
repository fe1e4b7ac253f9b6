/*
 * IOException subclass used to signal a file-modified condition.
 */
package unnamed;

import java.io.IOException;

public class FileModifiedException extends IOException {
    public FileModifiedException(String message) {
        super(message);
    }
}

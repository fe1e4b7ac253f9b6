/*
 * Computes a byte hash of a file's contents, which may fail with IOException.
 */
package unnamed;

import java.io.File;
import java.io.IOException;

public interface FileHasher {
    byte[] hash(File file) throws IOException;
}

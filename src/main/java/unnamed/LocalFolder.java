/*
 * Immutable record that wraps one File naming a folder.
 */
package unnamed;

import java.io.File;

public record LocalFolder(File folder) {
}

/*
 * Static holder class that cannot be instantiated.
 */
package unnamed;

public final class FileTransfer {
    private FileTransfer() {
    }
}

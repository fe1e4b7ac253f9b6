/*
 * Exposes FileStatus.MISSING under this class, which cannot be instantiated.
 */
package unnamed;

public final class MediaFileStatus {
    public static final FileStatus MISSING = FileStatus.MISSING;

    private MediaFileStatus() {
    }
}

/*
 * Status filters: ALL holds no status and accepts any, while MISSING and OK accept only their own
 * status. getKey gives the lowercase name, e.g. missing.
 */
package unnamed;

public enum MediaFilterType {
    ALL(null),
    MISSING(FileStatus.MISSING),
    OK(FileStatus.OK);

    private final FileStatus status;

    MediaFilterType(FileStatus status) {
        this.status = status;
    }

    public String getKey() {
        return name().toLowerCase();
    }

    public boolean accepts(FileStatus fileStatus) {
        return status == null || status == fileStatus;
    }
}

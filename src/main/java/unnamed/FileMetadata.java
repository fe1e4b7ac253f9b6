/*
 * Collects file metadata, recording for the length and modification time whether each value was
 * ever set.
 */
package unnamed;

import java.util.EnumSet;
import java.util.Set;

public class FileMetadata {
    /**
     * Tracks which optional values were set, because both getters return 0 when unset and 0 is
     * also a valid value.
     */
    private final Set<FileAttribute> present = EnumSet.noneOf(FileAttribute.class);
    private boolean exists;
    private boolean directory;
    private boolean file;
    private boolean hidden;
    private long lastModifiedTime;
    private long length;

    public void setExists(boolean exists) {
        this.exists = exists;
    }

    public void setDirectory(boolean directory) {
        this.directory = directory;
    }

    public void setFile(boolean file) {
        this.file = file;
    }

    public void setHidden(boolean hidden) {
        this.hidden = hidden;
    }

    public void setLastModifiedTime(long time) {
        lastModifiedTime = time;
        // Setting any value, 0 included, marks the attribute as present.
        present.add(FileAttribute.LAST_MODIFIED_TIME);
    }

    public long getLastModifiedTime() {
        return lastModifiedTime;
    }

    public void setLength(long length) {
        this.length = length;
        present.add(FileAttribute.LENGTH);
    }

    public long getLength() {
        return length;
    }

    public boolean has(FileAttribute attribute) {
        // The boolean flags are never recorded here; only LAST_MODIFIED_TIME and LENGTH can be
        // present.
        return present.contains(attribute);
    }
}

/*
 * Counted handle to a project file. retain and release adjust a count, and when release brings it
 * to zero the owning collection is asked to flush this reference.
 */
package unnamed;

public class ProjectReference {
    private final ProjectFile file;
    private int refCount;

    public ProjectReference(ProjectFile file) {
        this.file = file;
    }

    public ProjectFile getFile() {
        return file;
    }

    /**
     * True only while the file sits in that collection and still lists this reference.
     */
    public boolean isOwnedBy(ProjectFileCollection collection) {
        return file.getCollection() == collection && file.getReferences().contains(this);
    }

    public int getRefCount() {
        return refCount;
    }

    public void retain() {
        refCount++;
    }

    public void release() {
        // A flush is scheduled only on reaching exactly zero; retaining twice and releasing twice
        // schedules one flush, on the second release.
        if (--refCount == 0 && file.getCollection() != null) {
            file.getCollection().scheduleFlush(this);
        }
    }
}

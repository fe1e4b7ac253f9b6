/*
 * Media file entry of a project that finds its file either relative to the enclosing ClipOwner's
 * directory or through a sample reference, and tracks whether that file exists. refresh recomputes
 * the status through locate and tells the owning collection when it changes. References from
 * addReference are kept in a list, and removeReference reports when neither references nor
 * watchers remain.
 */
package unnamed;

import com.drarovan.flt.packaging.core.ArchiveEntry;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProjectFile extends com.drarovan.ramona.core.ModelObject implements com.drarovan.flt.document.core.iface.MediaFile {
    private final String name;
    private final ArchiveEntry archive;
    private String path;
    private SampleFileReference sampleRef;
    /**
     * Starts as OK before any check, so call refresh to learn whether the file really exists.
     */
    private FileStatus status = FileStatus.OK;
    /**
     * Stays null until setCollection is called; until then, relative paths cannot resolve and
     * parent lookups return null.
     */
    private ProjectFileCollection collection;
    private final List<ProjectReference> references = new ArrayList<>();
    private int watchers;

    public ProjectFile(String name, String path, ArchiveEntry archive, SampleFileReference sampleRef) {
        this.name = name;
        this.path = path;
        this.archive = archive;
        this.sampleRef = sampleRef;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public ArchiveEntry getArchive() {
        return archive;
    }

    public SampleFileReference getSampleRef() {
        return sampleRef;
    }

    public void setSampleRef(SampleFileReference sampleRef) {
        this.sampleRef = sampleRef;
    }

    public FileStatus getStatus() {
        return status;
    }

    public void setStatus(FileStatus status) {
        this.status = status;
    }

    /**
     * Any status other than MISSING counts as resolved, including the initial OK before a refresh.
     */
    public boolean isResolved() {
        return status != FileStatus.MISSING;
    }

    public ProjectFileCollection getCollection() {
        return collection;
    }

    public void setCollection(ProjectFileCollection collection) {
        this.collection = collection;
    }

    public Object findParent(Class<?> type) {
        return collection == null ? null : collection.findParent(type);
    }

    /**
     * The copy shares the name, path, archive, sample reference and status, but starts with no
     * collection, references or watchers.
     */
    public ProjectFile duplicate() {
        ProjectFile copy = new ProjectFile(name, path, archive, sampleRef);
        copy.status = status;
        return copy;
    }

    public Object accept(FileCreator creator) {
        return creator.create(this);
    }

    public int getRefs() {
        return references.size();
    }

    public int getWatchers() {
        return watchers;
    }

    public List<ProjectReference> getReferences() {
        return Collections.unmodifiableList(references);
    }

    /**
     * Always returns a new ProjectReference bound to this file. Keep that returned object, because
     * removeReference and isOwnedBy look for it.
     */
    public ProjectReference addReference(ProjectReference source) {
        ProjectReference reference = new ProjectReference(this);
        references.add(reference);
        return reference;
    }

    /**
     * Returns true when the entry is now unused, with no references and no watchers. Removing an
     * unknown reference leaves the list unchanged.
     */
    public boolean removeReference(ProjectReference reference) {
        references.remove(reference);
        return references.isEmpty() && watchers == 0;
    }

    /**
     * The collection hooks run only when the status changes, first updateMissing and then
     * markMissing.
     */
    public void refresh() {
        FileStatus newStatus = statusIn(collection);
        if (newStatus != status) {
            status = newStatus;
            if (collection != null) {
                collection.updateMissing(this);
                collection.markMissing(this);
            }
        }
    }

    /**
     * Returns OK only when a file is located and exists on disk, and MISSING otherwise.
     */
    FileStatus statusIn(FileCollectionBase owner) {
        File file = locate(owner);
        return file != null && file.exists() ? FileStatus.OK : FileStatus.MISSING;
    }

    @Override
    public File getFile() {
        return locate();
    }

    @Override
    public com.drarovan.base.io.FileReference getFileReference() {
        File file = locate();
        return file == null ? null : new com.drarovan.base.io.FileReference(file, archive == null ? "" : archive.entryPath());
    }

    /**
     * Clearing the path makes locate use the new sample reference from now on; refresh then
     * updates the status.
     */
    @Override
    public void relink(File file) {
        path = "";
        sampleRef = SampleFileReference.fromFile(file);
        refresh();
    }

    private File locate() {
        return locate(collection);
    }

    /**
     * A non-empty path resolves against the ClipOwner's directory, so directory d and path a/k.wav
     * give d/a/k.wav. No owner, no ClipOwner or an empty directory gives null. An empty path falls
     * back to the sample reference's path, or null when there is none.
     */
    private File locate(FileCollectionBase owner) {
        if (!path.isEmpty()) {
            ClipOwner project = owner == null ? null : (ClipOwner) owner.findParent(ClipOwner.class);
            return project == null || project.getDirectory().isEmpty() ? null : new File(project.getDirectory(), path);
        }
        return sampleRef == null ? null : new File(sampleRef.getPath());
    }
}

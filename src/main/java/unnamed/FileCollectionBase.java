/*
 * Keeps a project's list of ProjectFile entries, a separate list of files found missing, and a
 * parent link used to walk up to an enclosing owner. Files enter through read (from a document),
 * restore (from a snapshot), or addFile and insert, and leave through dropFile and set. Subclasses
 * override the empty hooks onAdded, onRemoved, onUsageChanged and notifyChanged to react to
 * changes. isValid holds only between finishInit and dispose.
 */
package unnamed;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.EventContext;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateSnapshot;
import com.drarovan.ramona.serial.DocumentReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FileCollectionBase {
    private final List<ProjectFile> files = new ArrayList<>();
    /**
     * Stays null until the first addMissing; every reader treats null as an empty list.
     */
    protected List<ProjectFile> missingFiles;
    /**
     * Changed only through markChanged, which also calls notifyChanged.
     */
    protected boolean hasUnresolved;
    protected int position;
    private Object parent;
    private EventContext context;
    private boolean initialized;
    private boolean disposed;
    private boolean used;

    protected void initBase() {
        files.clear();
        missingFiles = null;
    }

    protected void finishInit() {
        initialized = true;
    }

    public boolean isValid() {
        return initialized && !disposed;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public Object findParent(Class<?> type) {
        Object p = parent;
        // Starts at the parent, not at this object, and climbs only through FileCollectionBase
        // links; a non-matching parent of any other type ends the search with null.
        while (p != null && !type.isInstance(p)) {
            p = p instanceof FileCollectionBase c ? c.parent : null;
        }
        return p;
    }

    public boolean isRoot() {
        return false;
    }

    public List<ProjectFile> getFiles() {
        // A read-only view over the live list, so later changes show through it.
        return Collections.unmodifiableList(files);
    }

    public com.drarovan.flt.document.file.UnusedFileFinder createUnusedFileFinder() {
        ClipOwner project = (ClipOwner) findParent(ClipOwner.class);
        // The directory is null when no ClipOwner is found above or its directory string is empty.
        java.io.File directory = project == null || project.getDirectory().isEmpty() ? null : new java.io.File(project.getDirectory());
        List<java.io.File> used = new ArrayList<>();
        // Only entries that have a File count as used; for a CurrentProject owner the device files
        // of every track are added as well.
        for (ProjectFile file : files) {
            if (file.getFile() != null) {
                used.add(file.getFile());
            }
        }
        if (project instanceof com.drarovan.flt.app.CurrentProject current) {
            current.getProjectTracks().forEach(track -> used.addAll(track.getDeviceFiles()));
        }
        return new com.drarovan.flt.document.file.UnusedFileFinder(directory, used);
    }

    public void read(DocumentReader reader) throws InvalidDocumentException {
        // Clearing comes first, so an InvalidDocumentException partway through leaves only the
        // entries read before the bad element.
        files.clear();
        for (ObjectElement element : reader.getElements(com.drarovan.flt.app.ProjectDocumentReader.MEDIA)) {
            // Every MEDIA element needs a non-empty String FILE value, otherwise reading stops
            // with an exception.
            if (!(element.get(com.drarovan.flt.app.ProjectDocumentReader.FILE) instanceof String path) || path.isEmpty()) {
                throw new InvalidDocumentException("media without file");
            }
            java.io.File file = new java.io.File(path);
            // An absolute path keeps only the name plus a SampleFileReference, with an empty path;
            // a relative path keeps the name and the path as given.
            ProjectFile projectFile = file.isAbsolute() ? new ProjectFile(file.getName(), "", null, SampleFileReference.fromFile(file)) : new ProjectFile(file.getName(), path, null, null);
            // A relative path is checked against the reader's directory: with directory D and path
            // "audio/k.wav", existence is tested at D/audio/k.wav, and a miss gives
            // FileStatus.MISSING.
            projectFile.setStatus((file.isAbsolute() ? file : new java.io.File(reader.getDirectory(), path)).exists() ? FileStatus.OK : FileStatus.MISSING);
            files.add(projectFile);
        }
    }

    protected void restore(StateSnapshot snapshot) {
        files.clear();
        for (Object item : snapshot.items()) {
            // Every snapshot item must be a ProjectFile or the cast throws; missingFiles is left
            // as it is.
            files.add((ProjectFile) item);
        }
    }

    protected void attach(EventContext context) {
        this.context = context;
    }

    protected void detach(EventContext context) {
        this.context = null;
    }

    protected EventContext currentEventOwner() {
        // Gives null after detach, or once the context reports that it has been released.
        return context != null && !context.isReleased() ? context : null;
    }

    protected void runLater(Runnable action) {
        Screens.runLater(action);
    }

    public boolean isDisposed() {
        return disposed;
    }

    public void dispose() {
        disposed = true;
    }

    protected void setPosition(int position) {
        this.position = position;
        // The new position goes to the onUsageChanged hook as its usage value.
        onUsageChanged(position);
    }

    protected void onUsageChanged(int usage) {
    }

    protected void setUsed(boolean used) {
        this.used = used;
    }

    public void addFile(ProjectFile file) {
        insert(file, files.size());
    }

    public void insert(ProjectFile file, int index) {
        // The status is recomputed for this collection before the file is added; the index must be
        // within 0..size, as for ArrayList.add.
        file.setStatus(file.statusIn(this));
        files.add(index, file);
        onAdded(file, index);
    }

    protected void dropFile(ProjectFile file, boolean notify) {
        // Only the first occurrence is removed, and a file that is not listed is ignored.
        int index = files.indexOf(file);
        if (index >= 0) {
            set(file, index, notify);
        }
    }

    protected void set(ProjectFile file, int index, boolean notify) {
        // Removes by index from the main list only, and calls the onRemoved hook only when notify
        // is true.
        files.remove(index);
        if (notify) {
            onRemoved(file, index);
        }
    }

    public void onAdded(ProjectFile file, int index) {
    }

    protected void onRemoved(ProjectFile file, int index) {
    }

    protected int indexInFiles(ProjectFile file) {
        return files.indexOf(file);
    }

    public List<ProjectFile> getMissingFiles() {
        return missingFiles == null ? Collections.emptyList() : Collections.unmodifiableList(missingFiles);
    }

    protected int indexInMissing(ProjectFile file) {
        return missingFiles == null ? -1 : missingFiles.indexOf(file);
    }

    protected void addMissing(ProjectFile file) {
        if (missingFiles == null) {
            missingFiles = new ArrayList<>(5);
        }
        missingFiles.add(file);
    }

    public int size() {
        // Counts only the missing files, not all files in the collection.
        return missingFiles == null ? 0 : missingFiles.size();
    }

    void updateMissing(ProjectFile file) {
        // A missing file is appended to the missing list; any other status removes it from that
        // list and records whether unresolved files remain, for example false once the last one is
        // gone.
        if (file.getStatus() == FileStatus.MISSING) {
            addMissing(file);
        } else {
            remove(file);
            markChanged(size() > 0);
        }
    }

    public void remove(ProjectFile file) {
        // Affects only the missing list; the file stays in getFiles.
        if (missingFiles != null) {
            missingFiles.remove(file);
        }
    }

    protected void markChanged(boolean unresolved) {
        hasUnresolved = unresolved;
        notifyChanged(unresolved);
    }

    protected void notifyChanged(boolean unresolved) {
    }

    public void validateInvariants() throws InvariantFailedException {
        for (ProjectFile file : files) {
            // Every file must point back to this collection; the first one that does not ends
            // validation with an exception naming it.
            if (file.getCollection() != this) {
                throw new InvariantFailedException("File " + file.getName() + " is not linked to its collection");
            }
        }
    }
}

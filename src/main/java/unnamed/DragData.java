/*
 * Mutable drag payload collecting plain files and FileReferences in two separate insertion-ordered
 * lists. The getters return the live lists, so callers' changes affect this object, and nulls and
 * duplicates are kept as added.
 */
package unnamed;

import com.drarovan.base.io.FileReference;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class DragData {
    private final List<File> files = new ArrayList<>();
    private final List<FileReference> references = new ArrayList<>();

    public void addFile(File file) {
        files.add(file);
    }

    public void addFileReference(FileReference reference) {
        references.add(reference);
    }

    public List<File> getFiles() {
        return files;
    }

    public List<FileReference> getFileReferences() {
        return references;
    }
}

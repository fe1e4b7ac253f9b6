/*
 * Builds the chain of folders above a file, from the outermost down to the file's immediate
 * parent, each wrapped as a BrowserFolder on the same item set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BrowserBreadcrumb {
    private final List<BrowserFolder> folders = new ArrayList<>();

    public BrowserBreadcrumb(java.io.File root, java.io.File file, ItemSet items) {
        // The walk starts at the file's parent and includes root itself, since it stops only at
        // root's parent; inserting at index 0 puts outer folders first. For root /a and file
        // /a/b/c.txt the list is a, then b. If root is not an ancestor of the file, the walk runs
        // up to the top of the filesystem.
        for (java.io.File f = file.getParentFile(); f != null && !f.equals(root.getParentFile()); f = f.getParentFile()) {
            folders.add(0, new BrowserFolder(f, items));
        }
    }

    public int size() {
        return folders.size();
    }

    public BrowserFolder get(int index) {
        return folders.get(index);
    }
}

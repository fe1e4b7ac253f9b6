/*
 * Static helpers that reveal or delete a set of files.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import java.io.File;
import java.util.Set;

public final class FileOperations {
    private FileOperations() {
    }

    public static void showInFolder(Object owner, Set<File> files) {
        for (File file : files) {
            // Each file is revealed separately, in the set's iteration order.
            Application.get().revealFile(owner, file);
        }
    }

    public static int delete(Object owner, Set<File> files) {
        int deleted = 0;
        for (File file : files) {
            // File.delete reports failure by returning false rather than throwing, so the result
            // counts only the files actually removed; an empty set gives 0.
            if (file.delete()) {
                deleted++;
            }
        }
        return deleted;
    }
}

/*
 * Callback pair: one method receives a chosen folder, the other is called when there is no folder.
 */
package unnamed;

import java.io.File;

public interface FolderDialogListener {
    void setBounceFolder(File folder);

    void onCancel();
}

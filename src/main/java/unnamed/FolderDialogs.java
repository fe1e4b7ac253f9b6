/*
 * Holds a window and a listener, built only through open. show takes the pending answer from
 * Screens and reports it to the listener.
 */
package unnamed;

import java.io.File;

public class FolderDialogs {
    private final Object window;
    private final FolderDialogListener listener;

    private FolderDialogs(Object window, FolderDialogListener listener) {
        this.window = window;
        this.listener = listener;
    }

    public static FolderDialogs open(Object window, FolderDialogListener listener) {
        return new FolderDialogs(window, listener);
    }

    public void show(Component owner) {
        File folder = Screens.takeDialogAnswer();
        // The null check comes first, so isDirectory is never called on null. A plain file or a
        // path that does not exist is reported as onCancel, just like null.
        if (folder != null && folder.isDirectory()) {
            listener.setBounceFolder(folder);
        } else {
            listener.onCancel();
        }
    }
}

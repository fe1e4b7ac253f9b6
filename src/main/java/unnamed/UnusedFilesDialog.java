/*
 * Dialog component listing the given files by path, one TextLabel each, above a delete button;
 * pressing the button deletes every listed file and then closes the dialog through Screens.
 */
package unnamed;

import java.io.File;
import java.util.List;

public class UnusedFilesDialog extends Component {
    private List<File> files;

    public static UnusedFilesDialog create(List<File> files) {
        UnusedFilesDialog dialog = new UnusedFilesDialog();
        // The list is kept by reference, so deleteFiles acts on its contents at press time, not at
        // creation time.
        dialog.files = files;
        for (File file : files) {
            dialog.add(TextLabel.of(file.getPath()));
        }
        ButtonWidget delete = ButtonWidget.withLabel(Translations.get("media_manager.delete_unused"));
        // The cast fixes the method reference's target type as Runnable.
        delete.setAction((Runnable) dialog::deleteFiles);
        dialog.add(delete);
        return dialog;
    }

    public void show(Component owner) {
        Screens.show(this);
    }

    private void deleteFiles() {
        files.forEach(File::delete);
        Screens.close(this);
    }
}

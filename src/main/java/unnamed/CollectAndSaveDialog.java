/*
 * Dialog that lists the document's media files that exist on disk. OK opens a folder chooser;
 * choosing a folder copies each such file there, relinks the document entry to the copy and closes
 * the dialog. Cancelling the chooser leaves the dialog open.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.MediaFile;
import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

public class CollectAndSaveDialog extends Component {
    private DocumentServices services;

    public static CollectAndSaveDialog create(DocumentServices services) {
        CollectAndSaveDialog dialog = new CollectAndSaveDialog();
        dialog.services = services;
        dialog.setText(Translations.get("media_manager.collect_and_save"));
        for (MediaFile file : services.getDocument().getMediaFiles().getFiles()) {
            // Uses the same filter as collectInto, so the listed paths are exactly the files that
            // will be copied.
            if (file.getFile() != null && file.getFile().isFile()) {
                dialog.add(TextLabel.of(file.getFile().getPath()));
            }
        }
        ButtonWidget ok = ButtonWidget.withLabel(Translations.get("dialog.ok"));
        ok.setAction((Runnable) dialog::chooseFolder);
        dialog.add(ok);
        ButtonWidget cancel = ButtonWidget.withLabel(Translations.get("dialog.cancel"));
        cancel.setAction(() -> Screens.close(dialog));
        dialog.add(cancel);
        return dialog;
    }

    /**
     * The owner argument is not used.
     */
    public void show(Component owner) {
        Screens.show(this);
    }

    private void chooseFolder() {
        com.drarovan.windowing_system.FileChooser chooser = new com.drarovan.windowing_system.FileChooser();
        chooser.setTitle(getShownText());
        chooser.setMode(com.drarovan.windowing_system.SelectionMode.DIRECTORY_ONLY);
        chooser.setResultHandler(result -> {
            if (!result.isCancelled()) {
                collectInto(result.getFile());
                Screens.close(this);
            }
        });
        chooser.open();
    }

    private void collectInto(File directory) {
        try {
            java.util.Set<File> taken = new java.util.HashSet<>();
            for (MediaFile file : services.getDocument().getMediaFiles().getFiles()) {
                File source = file.getFile();
                if (source != null && source.isFile()) {
                    String name = source.getName();
                    // Start of the extension, or the name's length when there is none: take.wav
                    // gives 4 and readme gives 6.
                    int dot = name.lastIndexOf('.') < 0 ? name.length() : name.lastIndexOf('.');
                    File copy = new File(directory, name);
                    // Renames clashes within this run: a second take.wav becomes take 2.wav and a
                    // third becomes take 3.wav, while a second readme becomes readme 2.
                    for (int n = 2; !taken.add(copy); n++) {
                        copy = new File(directory, name.substring(0, dot) + " " + n + name.substring(dot));
                    }
                    // A file already in the folder under that name is overwritten.
                    Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    Logging.MAIN.info("Collected " + source + " into " + copy);
                    file.relink(copy);
                }
            }
        } catch (IOException e) {
            // An IO failure ends the loop, so earlier files stay copied and relinked and later
            // ones are left untouched.
            throw new UncheckedIOException(e);
        }
    }
}

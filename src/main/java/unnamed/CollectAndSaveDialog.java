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
        return dialog;
    }

    public void show(Component owner) {
        File target = Screens.takeDialogAnswer();
        if (target != null) {
            collectInto(target);
        }
    }

    private void collectInto(File directory) {
        directory.mkdirs();
        try {
            for (MediaFile file : services.getDocument().getMediaFiles().getFiles()) {
                File source = file.getFile();
                if (source != null && source.isFile()) {
                    File copy = new File(directory, source.getName());
                    Files.copy(source.toPath(), copy.toPath(), StandardCopyOption.REPLACE_EXISTING);
                    file.relink(copy);
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}

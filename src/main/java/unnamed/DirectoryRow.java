/*
 * Builds a component row whose text is connected to a Directory and whose action replaces the
 * directory value with a folder from a dialog answer.
 */
package unnamed;

import com.drarovan.ramona.core.Directory;
import java.io.File;

public class DirectoryRow extends Component {
    public static DirectoryRow create(Directory directory, Directory source) {
        DirectoryRow row = new DirectoryRow();
        connect(row.textProperty(), directory);
        row.setAction(() -> {
            File folder = Screens.takeDialogAnswer();
            // A null answer, or a file that is not an existing directory, leaves the directory
            // value unchanged.
            if (folder != null && folder.isDirectory()) {
                directory.setValue(folder);
            }
        });
        return row;
    }
}

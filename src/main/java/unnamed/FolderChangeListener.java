/*
 * Reacts to a value change by asking the plugin scanner to scan a folder. It scans only when the
 * new value is a File that is an existing directory. Any other value is ignored, including null,
 * because instanceof is false for null.
 */
package unnamed;

import com.drarovan.flt.app.PluginServices;
import java.io.File;

class FolderChangeListener implements ValueListener {
    final PreferencesPage owner;

    FolderChangeListener(PreferencesPage owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ValueChange change) {
        if (change.getValue() instanceof File folder && folder.isDirectory()) {
            PluginServices.getPluginScanner().scan(folder);
        }
    }
}

/*
 * Receives the result of the template folder dialog opened from BehaviourPreferences: a chosen
 * folder is stored as the template location and the path label is refreshed from the preferences,
 * while cancelling leaves both unchanged.
 */
package unnamed;

import com.drarovan.flt.prefs.TemplatePreferences;

import java.io.File;

class FolderChooserListener implements FolderDialogListener {
    final TemplatePreferences preferences;
    final LabelElement folderField;
    final BehaviourPreferences owner;

    FolderChooserListener(BehaviourPreferences owner, TemplatePreferences preferences, LabelElement folderField) {
        this.owner = owner;
        this.preferences = preferences;
        this.folderField = folderField;
    }

    @Override
    public void setBounceFolder(final File folder) {
        this.preferences.setTemplateLocation(folder);
        // Reads the path back from the preferences rather than from the folder, so the label shows
        // what the preferences now hold.
        this.folderField.setText(this.preferences.getTemplatePath());
    }

    @Override
    public void onCancel() {
    }
}

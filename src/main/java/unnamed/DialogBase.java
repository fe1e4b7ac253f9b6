/*
 * Abstract settings dialog panel holding a preset flag and a SaveParams record. Its helpers build
 * a closable titled dialog around a content component, show it through Screens, and hook a
 * notification's action to an EmbedTarget. Subclasses supply the project, external and packaged
 * targets.
 */
package unnamed;

import com.drarovan.ramona.core.EmbedTarget;

public abstract class DialogBase extends DialogPanel implements SettingsElement, com.drarovan.ramona.core.SettingsModel {
    protected boolean presetSetting;
    protected SaveParams embedCounts = new SaveParams(0, 0, 0);

    /**
     * init and then postInit run during construction, in that order, before any subclass
     * constructor body.
     */
    protected DialogBase() {
        init();
        postInit();
    }

    protected void resetState() {
        presetSetting = false;
        // A new zero SaveParams replaces the old object rather than changing it, so earlier
        // holders keep the previous values.
        embedCounts = new SaveParams(0, 0, 0);
    }

    protected void loadParams(SaveParams params) {
        embedCounts = params;
    }

    public void setPresetSetting(boolean value) {
        presetSetting = value;
    }

    protected abstract EmbedTarget getProjectTarget();

    protected abstract EmbedTarget getExternalTarget();

    protected abstract EmbedTarget getPackagedTarget();

    protected DialogPanel createDialog(String title, Component content) {
        DialogPanel dialog = DialogPanel.create();
        dialog.setTitle(title);
        dialog.setClosable(true);
        dialog.setContentWidget(content);
        return dialog;
    }

    protected void showDialog(DialogPanel dialog) {
        Screens.show(dialog);
    }

    protected void applyResult(Component notification, EmbedTarget target) {
        // The target is captured when the action is set; every run of the action calls
        // target.accept(Boolean.TRUE) again.
        notification.setAction(() -> target.accept(Boolean.TRUE));
    }
}

/*
 * Dialog-style panel that keeps modal and closeable flags and uses its shown text as the title. It
 * raises onOpened once it is attached and onClosed after closeWithResult has closed and detached
 * it.
 */
package unnamed;

public class SettingsTargetB extends SettingsTargetC {
    public static final Object DEFAULT_BUTTON_SIZING = SizeSpec.MEDIUM;
    public static final Object DIALOG_BUTTON_STYLE = "Dialog button";
    private boolean modal;
    private boolean closeable;

    protected void initDialog() {
        // Removes all existing children so the dialog content can be built up from scratch.
        children.clear();
    }

    public void setModal(boolean modal) {
        this.modal = modal;
    }

    public void setTitle(String title) {
        shownText = title;
    }

    public void setCloseable(boolean closeable) {
        this.closeable = closeable;
    }

    /**
     * Dismissal follows the closeable flag alone. The modal flag is stored but is not read by
     * anything shown here.
     */
    public boolean isDismissible() {
        return closeable;
    }

    public boolean isCentered() {
        return false;
    }

    /**
     * Runs in this order: remove from the screen, detach, then onClosed. Subclass close hooks
     * therefore run after the dialog has left the screen.
     */
    public void closeWithResult(int result) {
        Screens.close(this);
        onDetach();
        onClosed();
    }

    @Override
    protected void onAttach() {
        // Calls super first so the component is fully attached before subclasses react in
        // onOpened.
        super.onAttach();
        onOpened();
    }

    protected void onOpened() {
    }

    protected void onClosed() {
    }
}

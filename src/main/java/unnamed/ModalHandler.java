/*
 * Decides whether a dialog may close when the given button is pressed.
 */
package unnamed;

public interface ModalHandler {
    boolean shouldAllowDialogClose(Component dialog, int button);
}

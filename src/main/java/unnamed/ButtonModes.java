/*
 * Static shortcut that returns the shared ACCENT button mode.
 */
package unnamed;

public final class ButtonModes {
    private ButtonModes() {
    }

    public static ButtonMode accent() {
        return ButtonMode.ACCENT;
    }
}

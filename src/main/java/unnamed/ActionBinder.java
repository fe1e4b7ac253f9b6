/*
 * Sets a button's action only when it has no click action yet, so an existing action is never
 * replaced.
 */
package unnamed;

public final class ActionBinder {
    private ActionBinder() {
    }

    public static void bind(ButtonBuilder button, Runnable action) {
        if (button.clickAction == null) {
            button.setAction(action);
        }
    }
}

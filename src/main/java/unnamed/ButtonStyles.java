/*
 * Looks up the action button style by name in the default theme.
 */
package unnamed;

public final class ButtonStyles {
    public static ButtonStyle action() {
        return Theme.getDefault().get("Action Button");
    }
}

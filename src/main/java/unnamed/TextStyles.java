/*
 * Shortcuts to named styles of the default theme. Theme caches styles by name, so each call
 * returns the same instance.
 */
package unnamed;

public interface TextStyles {

    static TextStyle secondary() {
        return Theme.getDefault().get("secondary");
    }

    static TextStyle emphasized() {
        return Theme.getDefault().get("emphasized");
    }

    static TextStyle getDefault() {
        return Theme.getDefault().get("default");
    }
}

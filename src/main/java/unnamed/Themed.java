/*
 * Contract for timer creation and parent-theme access; getStyles returns a fresh Styles on each
 * call.
 */
package unnamed;

public interface Themed {
    Timer createTimer();

    ThemeBase getParentTheme();

    default Styles getStyles() {
        return new Styles();
    }
}

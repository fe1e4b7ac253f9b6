/*
 * Theme wrapper that sends every lookup to the wrapped theme; get() asks it for the style named
 * "Default".
 */
package unnamed;

public class LabelStyles extends Theme {
    private final Theme theme;

    public LabelStyles(Theme theme) {
        this.theme = theme;
    }

    @Override
    public Style get(String name) {
        return theme.get(name);
    }

    public Style get() {
        return get("Default");
    }
}

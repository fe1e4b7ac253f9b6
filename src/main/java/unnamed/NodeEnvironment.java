/*
 * One shared environment that holds the animations and the theme loaded by prepare; the style
 * getters read through that theme.
 */
package unnamed;

public class NodeEnvironment {
    private static final NodeEnvironment DEFAULT = new NodeEnvironment();
    private final Animations animations = new Animations();
    /**
     * Null until prepare runs, so the style getters throw NullPointerException and getSkins
     * returns null before then.
     */
    private Theme theme;

    public static NodeEnvironment get() {
        return DEFAULT;
    }

    public Animations animations() {
        return animations;
    }

    public static class Animations {
        private final Animation fade = new Animation();

        public Animation fade() {
            return fade;
        }
    }

    public void prepare() {
        theme = Theme.getDefault();
    }

    public Theme getButtonStyles() {
        return theme.getButtonStyles();
    }

    public LabelStyles getLabelStyles() {
        return theme.getLabelStyles();
    }

    public Theme getSkins() {
        return theme;
    }

    public Clipboard getClipboard() {
        // Fetched on every call rather than cached here.
        return Clipboard.getDefault();
    }
}

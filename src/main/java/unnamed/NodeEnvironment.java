package unnamed;

public class NodeEnvironment {
    private static final NodeEnvironment DEFAULT = new NodeEnvironment();
    private final Animations animations = new Animations();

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

    public Clipboard getClipboard() {
        return Clipboard.getDefault();
    }
}

package unnamed;

/**
 * Declares a single accessor that returns a border object.
 */
public interface FrameTheme {
    Object getBorder();
}

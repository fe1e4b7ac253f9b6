package unnamed;

/**
 * Static factory that wraps one content component as the sole child of a new DisplayFrame.
 */
public final class DisplayFrames {
    private DisplayFrames() {
    }

    public static DisplayFrame create(Component content) {
        DisplayFrame frame = new DisplayFrame();
        frame.add(content);
        return frame;
    }
}

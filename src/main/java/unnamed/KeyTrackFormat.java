package unnamed;

/**
 * Singleton formatter that shows a fraction as a rounded percentage; for example, 0.256 gives "26
 * %".
 */
public final class KeyTrackFormat implements ValueFormatter {
    private static final KeyTrackFormat INSTANCE = new KeyTrackFormat();

    public String format(double value) {
        return Math.round(value * 100) + " %";
    }

    public static KeyTrackFormat instance() {
        return INSTANCE;
    }
}

package unnamed;

public final class KeyTrackFormat {
    private static final KeyTrackFormat INSTANCE = new KeyTrackFormat();

    public static KeyTrackFormat instance() {
        return INSTANCE;
    }
}

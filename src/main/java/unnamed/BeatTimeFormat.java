package unnamed;

public class BeatTimeFormat {
    private final Object[] parts;

    public BeatTimeFormat(Object... parts) {
        this.parts = parts;
    }

    public static BeatTimeFormat relativeTo(Object... parts) {
        return new BeatTimeFormat(parts);
    }
}

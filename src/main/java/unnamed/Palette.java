package unnamed;

public class Palette extends Theme {
    public static final Style ALERT = new Style("alert");
    public static final Style ALERT_TEXT = new Style("alert text");

    private static final Palette DEFAULT = new Palette();

    public static Palette get() {
        return DEFAULT;
    }

    public static Palette getDefault() {
        return DEFAULT;
    }
}

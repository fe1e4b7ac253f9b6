/*
 * Gives access to styles through one shared default instance. The Background and Accent lookups
 * are resolved by name through the default Theme. The panel background style is built as a new
 * object on each call, and the two ALERT styles are fixed constants. get() and getDefault() both
 * return the same single instance.
 */
package unnamed;

public class Palette {
    public static final Style ALERT = new Style("alert");
    public static final Style ALERT_TEXT = new Style("alert text");

    private static final Palette DEFAULT = new Palette();

    public static Palette get() {
        return DEFAULT;
    }

    public static Palette getDefault() {
        return DEFAULT;
    }

    public Style getPanelBackground() {
        // A new Style instance is made on every call, so two calls never return the same object.
        return new Style("panel background");
    }

    public Style getBackground() {
        return get("Background");
    }

    /**
     * Because this is static, the instance methods' calls get("Background") and get("Accent")
     * resolve here, not to the no-argument get().
     */
    public static Style get(String name) {
        return Theme.getDefault().get(name);
    }

    public Style getAccent() {
        return get("Accent");
    }

    public ColorValue getColor() {
        return ColorValue.named("palette", null);
    }

    /**
     * Returns this palette itself, so chained calls keep working on the same instance.
     */
    public Palette deviceColors() {
        return this;
    }

    public Style background() {
        return getBackground();
    }
}

/*
 * Overlay element that holds items and stores its options as keyed settings. The static factories
 * each build a new Overlay and apply the given parts through with; they differ only in name.
 */
package unnamed;

public class Overlay extends Element implements ClipContainer {
    public Overlay() {
    }

    public Overlay(java.util.List items) {
        setItems(items);
    }


    public static Overlay create(Object... parts) {
        return new Overlay().with(parts);
    }

    public static Overlay fill(Object... parts) {
        return new Overlay().with(parts);
    }

    public Prop getExpandedProperty() {
        // Goes through prop, so every caller observes and changes the same keyed expanded
        // property.
        return prop("expanded");
    }

    public static Overlay of(Object... parts) {
        return new Overlay().with(parts);
    }

    public void setTheme(Object value) {
        put("theme", value);
    }

    public static Overlay wrap(Object... parts) {
        return new Overlay().with(parts);
    }

    public void setSize(Object size) {
        put("size", size);
    }

    public void a_(Pixels size) {
        put("a_", size);
    }

    public static Overlay qSq(Component content, boolean fillWidth, boolean fillHeight) {
        // Passes the content and both flags to create as ordinary parts, so with decides how the
        // booleans act.
        return create(content, fillWidth, fillHeight);
    }
}

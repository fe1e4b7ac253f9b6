/*
 * Generic container. columns, create, empty, horizontal, of, vertical and withSpacing all build a
 * Group the same way through with(parts), so they differ only in name. Each setter passes its
 * value to put under a fixed key.
 */
package unnamed;

public class Group extends Component {

    public static Group columns(Object... parts) {
        return new Group().with(parts);
    }

    public static Group create(Object... parts) {
        return new Group().with(parts);
    }

    public static Group empty(Object... parts) {
        return new Group().with(parts);
    }

    public static Group horizontal(Object... parts) {
        return new Group().with(parts);
    }

    public static Group of(Object... parts) {
        return new Group().with(parts);
    }

    public void setMinimumHeight(long value) {
        put("minimumHeight", value);
    }

    public void setLimits(Object value) {
        put("limits", value);
    }

    /**
     * Both arguments go under one key as a two-element list, object first and then float; for
     * example, (x, 0.5f) becomes [x, 0.5]. Arrays.asList gives a fixed-size list.
     */
    public void setVisibilityFactor(Object a0, float a1) {
        put("visibilityFactor", java.util.Arrays.asList(a0, a1));
    }

    public void setWrap(boolean value) {
        put("wrap", value);
    }

    public static Group vertical(Object... parts) {
        return new Group().with(parts);
    }

    public static Group withSpacing(Object... parts) {
        return new Group().with(parts);
    }

    public void setVerticalSizing(Object value) {
        put("verticalSizing", value);
    }
}

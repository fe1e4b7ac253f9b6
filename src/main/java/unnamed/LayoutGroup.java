/*
 * Group component whose factories optionally set a column count and add children; gap, fill,
 * padding and spacing are stored as keyed properties.
 */
package unnamed;

public class LayoutGroup extends Component {
    public static LayoutGroup create() {
        return new LayoutGroup();
    }

    public static LayoutGroup create(int columns) {
        LayoutGroup group = new LayoutGroup();
        group.setColumns(columns);
        return group;
    }

    public static LayoutGroup of(int columns) {
        return create(columns);
    }

    /**
     * The cast to Object passes the whole array as one vararg element instead of spreading it into
     * separate parts.
     */
    public static LayoutGroup of(int columns, Component[] children) {
        return create(columns).with((Object) children);
    }

    public void setGap(float gap) {
        put("gap", gap);
    }

    public void setFill(boolean fill) {
        put("fill", fill);
    }

    public void setPadding(long padding) {
        put("padding", padding);
    }

    public void setSpacing(long spacing) {
        put("spacing", spacing);
    }
}

/*
 * Static factories build a layout from its parts through with, and setters store values under
 * string keys. Only column stores a vertical orientation entry; create, createHorizontal,
 * createVertical, row and withSpacing build the same plain layout.
 */
package unnamed;

public class LinearLayout extends Component {

    public static LinearLayout column(Object... parts) {
        LinearLayout layout = new LinearLayout().with(parts);
        layout.put("orientation", com.drarovan.base.geom.Orientation.VERTICAL);
        return layout;
    }

    public static LinearLayout create(Object... parts) {
        return new LinearLayout().with(parts);
    }

    public static LinearLayout createHorizontal(Object... parts) {
        return new LinearLayout().with(parts);
    }

    public static LinearLayout createVertical(Object... parts) {
        return new LinearLayout().with(parts);
    }

    public Prop getVisibleProperty() {
        // Visibility is exposed as the generic property named "visible".
        return prop("visible");
    }

    public void setChildAlignment(float value) {
        put("childAlignment", value);
    }

    public static LinearLayout withSpacing(Object... parts) {
        return new LinearLayout().with(parts);
    }

    public static LinearLayout row(Object... parts) {
        return new LinearLayout().with(parts);
    }
}

/*
 * Layout container with many named factories. Every factory builds a plain Box and applies the
 * given parts through with, so the factory name alone changes nothing in the result. Layout
 * options are stored as named entries through put, and bindings are exposed as props looked up by
 * name.
 */
package unnamed;

public class Box extends Component {

    /**
     * Same body as every other factory here. Centered, column or row behaviour must come from the
     * parts or from later setters.
     */
    public static Box centered(Object... parts) {
        return new Box().with(parts);
    }

    public static Box column(Object... parts) {
        return new Box().with(parts);
    }

    public static Box create(Object... parts) {
        return new Box().with(parts);
    }

    public static Box createHorizontal(Object... parts) {
        return new Box().with(parts);
    }

    public static Box createRow(Object... parts) {
        return new Box().with(parts);
    }

    public static Box createStacked(Object... parts) {
        return new Box().with(parts);
    }

    public static Box createVertical(Object... parts) {
        return new Box().with(parts);
    }

    public static Box defaultRow(Object... parts) {
        return new Box().with(parts);
    }

    public static Box emptyColumn(Object... parts) {
        return new Box().with(parts);
    }

    public static Box emptyRow(Object... parts) {
        return new Box().with(parts);
    }

    public Prop getEnabledBinding() {
        return prop("enabled");
    }

    public Prop getList() {
        return prop("list");
    }

    /**
     * getVisibleBinding and visible both return the same "visible" prop.
     */
    public Prop getVisibleBinding() {
        return prop("visible");
    }

    public static Box horizontal(Object... parts) {
        return new Box().with(parts);
    }

    public static Box of(Object... parts) {
        return new Box().with(parts);
    }

    public static Box row(Object... parts) {
        return new Box().with(parts);
    }

    /**
     * Like the other setters, it only stores the value under a named key.
     */
    public void setItemAlignment(float value) {
        put("itemAlignment", value);
    }

    public void setStretchable(boolean value) {
        put("stretchable", value);
    }

    public void setUniformSize(boolean value) {
        put("uniformSize", value);
    }

    public static Box vertical(Object... parts) {
        return new Box().with(parts);
    }

    public static Box verticalAligned(Object... parts) {
        return new Box().with(parts);
    }

    public static Box verticalOf(Object... parts) {
        return new Box().with(parts);
    }

    public Prop visible() {
        return prop("visible");
    }

    public static Box withColumns(Object... parts) {
        return new Box().with(parts);
    }

    public static Box withHeight(Object... parts) {
        return new Box().with(parts);
    }

    public static Box withSpacing(Object... parts) {
        return new Box().with(parts);
    }

    /**
     * Stores true under "centered". No method here sets it back to false.
     */
    public void setCentered() {
        put("centered", true);
    }

    public void padTo(int size) {
        put("padTo", size);
    }

    public static Box columnOf(Object... parts) {
        return new Box().with(parts);
    }
}

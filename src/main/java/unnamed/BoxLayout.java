/*
 * Builds a generic container component: the factories column, row, create and createRow all do the
 * same thing, making an empty instance and passing their arguments to with. Setters store values
 * under fixed setting keys through put, and enabledTarget and getEnabled both return the same
 * "enabled" property.
 */
package unnamed;

public class BoxLayout extends Component {

    public static BoxLayout column(Object... parts) {
        return new BoxLayout().with(parts);
    }

    public static BoxLayout create(Object... parts) {
        return new BoxLayout().with(parts);
    }

    public static BoxLayout createRow(Object... parts) {
        return new BoxLayout().with(parts);
    }

    /**
     * The part is cast to Component before it is added, so a ClipContainer that is not a Component
     * throws ClassCastException.
     */
    public void add(ClipContainer part) {
        add((Component) part);
    }

    public Prop enabledTarget() {
        return prop("enabled");
    }

    public static BoxLayout row(Object... parts) {
        return new BoxLayout().with(parts);
    }

    public void setFixedSize(Object value) {
        put("fixedSize", value);
    }

    public void setReversed(boolean value) {
        put("reversed", value);
    }

    public void setUniform(boolean value) {
        put("uniform", value);
    }

    public Prop getEnabled() {
        return prop("enabled");
    }
}

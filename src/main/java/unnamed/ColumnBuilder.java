/*
 * Component built from parts that stores anchor and orientation as settings and exposes
 * secondaryText as a bindable property.
 */
package unnamed;

public class ColumnBuilder extends Component {

    public static ColumnBuilder create(Object... parts) {
        return new ColumnBuilder().with(parts);
    }

    public Prop secondaryTextProperty() {
        return prop("secondaryText");
    }

    public void setAnchor(double value) {
        put("anchor", value);
    }

    public void setOrientation(Object value) {
        put("orientation", value);
    }
}

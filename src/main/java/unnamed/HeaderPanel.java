package unnamed;

/**
 * Panel with leading, center and trailing slots. Each setter passes the value to put under its key
 * and, when the value is a Component, also adds it as a child.
 */
public class HeaderPanel extends Component {

    public static HeaderPanel create(Object... parts) {
        return new HeaderPanel().with(parts);
    }

    public void setCenter(Object value) {
        put("center", value);
        add(value instanceof Component c ? c : null);
    }

    public void setLeading(Object value) {
        put("leading", value);
        add(value instanceof Component c ? c : null);
    }

    public void setTrailing(Object value) {
        put("trailing", value);
        add(value instanceof Component c ? c : null);
    }
}

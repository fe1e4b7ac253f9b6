package unnamed;

public class HeaderPanel extends Component {

    public static HeaderPanel create(Object... parts) {
        return new HeaderPanel().with(parts);
    }

    public void setCenter(Object value) {
        put("center", value);
    }

    public void setLeading(Object value) {
        put("leading", value);
    }

    public void setTrailing(Object value) {
        put("trailing", value);
    }
}

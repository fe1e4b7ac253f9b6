package unnamed;

public class ComboBox extends Component {

    public static ComboBox create(Object... parts) {
        return new ComboBox().with(parts);
    }

    public Prop selectionProperty() {
        return prop("selection");
    }

    public void setRenderer(Object value) {
        put("renderer", value);
    }

    public void initDefaults() {
        put("defaults", true);
    }

    public void setPopupWidth(Object value) {
        put("popupWidth", value);
    }
}

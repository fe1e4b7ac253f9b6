package unnamed;

public class ToggleChooser extends Component {

    public void setShowText(boolean value) {
        put("showText", value);
    }

    public static ToggleChooser create(Object... parts) {
        return new ToggleChooser().with(parts);
    }

    public void setItemLabeler(Object value) {
        put("itemLabeler", value);
    }
}

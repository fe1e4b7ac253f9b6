package unnamed;

public class SwitchWidget extends Component {

    public static SwitchWidget create(Object... parts) {
        return new SwitchWidget().with(parts);
    }

    public Prop keyProperty() {
        return prop("key");
    }

    public void setPlaceholder(Object value) {
        put("placeholder", value);
    }

    public void setWidgetCreator(Object value) {
        put("widgetCreator", value);
    }

    public void setWidgetFactory(Object value) {
        put("widgetFactory", value);
    }

    public Prop condition() {
        return prop("condition");
    }

    public Component getCurrentWidget() {
        for (Component c : children) {
            if (c.isShownVisible()) {
                return c;
            }
        }
        return null;
    }

    public void setKey(Object value) {
        put("key", value);
    }
}

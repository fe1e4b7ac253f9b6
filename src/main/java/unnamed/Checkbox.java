package unnamed;

public class Checkbox extends CheckBox {
    public static Checkbox of(Object value, boolean defaultState) {
        Checkbox box = new Checkbox();
        box.getCheckedProperty().set(defaultState);
        connect(box.getCheckedProperty(), value);
        return box;
    }

    public static Checkbox create(Object source) {
        Checkbox box = new Checkbox();
        connect(box.getCheckedProperty(), source);
        return box;
    }

    public void setCompact(boolean compact) {
        put("compact", compact);
    }

    public void setShowText(boolean showText) {
        put("showText", showText);
    }
}

/*
 * Value control for checkboxes, connected to a source value and carrying compact and
 * text-visibility settings.
 */
package unnamed;

public class Checkbox extends ValueControl {
    /**
     * The default is set before connecting, so it is the value in place when the connection to the
     * source is made.
     */
    public static Checkbox of(Object value, boolean defaultState) {
        Checkbox box = new Checkbox();
        box.valueProperty().set(defaultState);
        connect(box.valueProperty(), value);
        return box;
    }

    public static Checkbox create(Object source) {
        Checkbox box = new Checkbox();
        connect(box.valueProperty(), source);
        return box;
    }

    public void setCompact(boolean compact) {
        put("compact", compact);
    }

    public void setShowText(boolean showText) {
        put("showText", showText);
    }
}

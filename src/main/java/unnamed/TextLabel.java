/*
 * Label factories built on with(parts), most of which do the same thing under different names.
 * create, ofSource and setValue go further and connect a property to a source instead of only
 * applying parts. createFor also passes the label through named.
 */
package unnamed;

public class TextLabel extends Component {

    public static TextLabel create(Object... parts) {
        TextLabel label = new TextLabel().with(parts);
        for (Object part : parts) {
            // Every Prop among the parts is connected to textProperty after with runs, so two
            // Props both feed the same text.
            if (part instanceof Prop text) {
                connect(label.textProperty(), text);
            }
        }
        return label;
    }

    public static TextLabel createEmpty(Object... parts) {
        return new TextLabel().with(parts);
    }

    public static TextLabel createWithText(Object... parts) {
        return new TextLabel().with(parts);
    }

    public static TextLabel heading(Object... parts) {
        return new TextLabel().with(parts);
    }

    public static TextLabel note(Object... parts) {
        return new TextLabel().with(parts);
    }

    public static TextLabel of(Object... parts) {
        return new TextLabel().with(parts);
    }

    public static TextLabel withText(String text) {
        // The single string is passed as the only part.
        return new TextLabel().with(text);
    }

    public static TextLabel ofSource(Object source) {
        TextLabel label = new TextLabel();
        // No parts are applied, so the label's text comes only from the connected source.
        connect(label.textProperty(), source);
        return label;
    }

    public static TextLabel ofText(Object... parts) {
        return new TextLabel().with(parts);
    }

    public void setLabelStyle(Object value) {
        put("labelStyle", value);
    }

    public void setRadius(int value) {
        put("radius", value);
    }

    public void setTruncated(boolean value) {
        put("truncated", value);
    }

    public static TextLabel createFor(Object... parts) {
        return named(new TextLabel().with(parts), parts);
    }

    /**
     * Returns the shown text rather than reading textProperty.
     */
    public String getText() {
        return shownText;
    }

    public void setForeground(Object value) {
        put("foreground", value);
    }

    public void setValue(Object value) {
        // Connects valueProperty to the argument instead of storing it with put.
        connect(valueProperty(), value);
    }
}

/*
 * A component that records text, style, colour, alignment, icon placement and insets as keyed
 * properties. Each setter is one put under a fixed key.
 */
package unnamed;

public class TextItem extends Component {

    public static TextItem create(Object... parts) {
        return new TextItem().with(parts);
    }

    /**
     * Alignment values are floats stored exactly as given, with no range check.
     */
    public void setHorizontalAlignment(float value) {
        put("horizontalAlignment", value);
    }

    public void setIconPlacement(IconPlacement placement) {
        put("iconPlacement", placement);
    }

    /**
     * Accepts any object, not only a string.
     */
    public void setText(Object value) {
        put("text", value);
    }

    public void setTextColor(Object value) {
        put("textColor", value);
    }

    public void setTextStyle(Object value) {
        put("textStyle", value);
    }

    public void setVerticalAlignment(float value) {
        put("verticalAlignment", value);
    }

    public void setInsets(Object value) {
        put("insets", value);
    }

    public void setTextAlignment(float value) {
        put("textAlignment", value);
    }
}

/*
 * A component that holds text and exposes its visibility property.
 */
package unnamed;

public class TextWidget extends Component {
    public static TextWidget create(String text) {
        TextWidget w = new TextWidget();
        w.setText(text);
        return w;
    }

    public static TextWidget createTranslated(String text) {
        // Delegates to create and passes the text through unchanged.
        return create(text);
    }

    public Prop getVisible() {
        return visibleProperty();
    }
}

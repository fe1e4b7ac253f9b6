/*
 * Builds a widget whose text is the value rendered through Component.valueOf and whose icon path
 * is the given string.
 */
package unnamed;

public class BrowserFieldWidget extends Component {
    public static BrowserFieldWidget create(Object value, String icon) {
        BrowserFieldWidget widget = new BrowserFieldWidget();
        widget.setIconPath(icon);
        widget.setText(Component.valueOf(value));
        return widget;
    }
}

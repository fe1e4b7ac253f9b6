/*
 * forContext builds a popup frame by wrapping the content with ContentFrame.
 */
package unnamed;

public interface PopupFrame {

    static PopupFrame forContext(Component content, WidgetContext context) {
        return ContentFrame.wrap(content);
    }
}

/*
 * Wraps content in a ContentFrame and sets the given part as the frame's shown value.
 */
package unnamed;

public interface PanelFactory {
    static Component wrap(Component content, PartRef part) {
        ContentFrame frame = ContentFrame.wrap(content);
        frame.setShownValue(part);
        return frame;
    }
}

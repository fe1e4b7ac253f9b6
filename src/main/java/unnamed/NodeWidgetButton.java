/*
 * Factory for a button component that stores the given widget under the "widget" key.
 */
package unnamed;

public class NodeWidgetButton extends Component {
    public static NodeWidgetButton create(Object widget) {
        NodeWidgetButton button = new NodeWidgetButton();
        button.put("widget", widget);
        return button;
    }
}

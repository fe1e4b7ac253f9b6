/*
 * Widget created with its routing port stored under the key "port".
 */
package unnamed;

public class RoutingPortWidget extends Component {
    public static RoutingPortWidget create(RoutingPort port) {
        RoutingPortWidget widget = new RoutingPortWidget();
        widget.put("port", port);
        return widget;
    }
}

/*
 * Turns routing nodes into widgets. A routing port gets a port widget, and any other node gets an
 * empty placeholder component, so routing content never fails on unknown node types.
 */
package unnamed;

class RoutingWidgetFactory
    implements WidgetFactory
{
	RoutingWidgetFactory(PluginDeviceView view) {
        this.view = view;
    }

    public Component createRoutingWidget(RoutingNode source) {
        if (source instanceof RoutingPort) {
            return RoutingPortWidget.create((RoutingPort) source);
        } else {
            return AbstractNode.empty();
        }
    }

    @Override
    public Component createWidget(Object arg0) {
        return createRoutingWidget((RoutingNode) arg0);
    }

    final PluginDeviceView view;
}

/*
 * Builds a slider for each parameter node. Each slider's value target is linked to its node
 * through a ParameterBinding that also carries the device's parameter selection, so the device
 * must be set when a widget is created.
 */
package unnamed;

/** Creates the widget for each parameter node. */
class ParameterWidgetFactory
    implements WidgetFactory
{
	ParameterWidgetFactory(PluginDeviceView view) {
        this.view = view;
    }

    public Component createParameterWidget(ParameterNode source) {
		// The slider is created from the node, and its value target is then bound to a value that
		// wraps that same node.
		final ParameterSlider parameterWidget = ParameterSlider.create(source);
		ParameterNodeValue parameter = new ParameterNodeValue(source);
        Widget.attach(parameterWidget.valueTarget(), new ParameterBinding(parameter, view.getDevice().parameterSelection()));
        return parameterWidget;
    }

    @Override
    public Component createWidget(Object arg0) {
        return createParameterWidget((ParameterNode) arg0);
    }

    final PluginDeviceView view;
}

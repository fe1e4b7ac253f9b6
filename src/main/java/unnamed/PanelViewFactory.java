/*
 * Maps a PanelMode to the matching view from the plugin device view for its device. Anything that
 * is not a PanelMode fails the cast with ClassCastException, and null makes the switch throw
 * NullPointerException. The switch has no default, so a new PanelMode constant needs a case here
 * to compile.
 */
package unnamed;

class PanelViewFactory implements WidgetFactory {
    private final PluginDeviceView view;
    private final DeviceHandle device;

    PanelViewFactory(PluginDeviceView view, DeviceHandle device) {
        this.view = view;
        this.device = device;
    }

    @Override
    public Component createWidget(Object mode) {
        return switch ((PanelMode) mode) {
            case PARAMETERS -> view.parameterListView(device);
            case PROGRAMS -> view.multiProgramView(device);
            case SIDECHAIN -> view.sidechainInputView(device);
            case OUTPUTS -> view.routingView(device);
        };
    }
}

/*
 * Header widget whose text property is connected to the device chain source's name value.
 */
package unnamed;

public class ChainHeaderWidget extends Component {
    public static ChainHeaderWidget create(DeviceChainSource source) {
        ChainHeaderWidget widget = new ChainHeaderWidget();
        Component.connect(widget.prop("text"), source.getNameValue());
        return widget;
    }
}

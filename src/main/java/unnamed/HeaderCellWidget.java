package unnamed;

public class HeaderCellWidget extends Component {
    public static HeaderCellWidget create(TrackRef owner, DeviceChainFactory chainFactory, TrackContext trackContext) {
        HeaderCellWidget widget = new HeaderCellWidget();
        widget.setShownValue(owner);
        if (owner instanceof DeviceNode chain) {
            widget.add(chainFactory.createDeviceChain(chain, trackContext));
        }
        return widget;
    }
}

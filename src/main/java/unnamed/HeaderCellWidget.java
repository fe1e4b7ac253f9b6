package unnamed;

/**
 * create builds a header cell that shows the owner track and adds one child per nested chain. Each
 * child comes from the factory with the shared track context, in the order getNestedChains returns
 * the chains.
 */
public class HeaderCellWidget extends Component {
    public static HeaderCellWidget create(TrackRef owner, DeviceChainFactory chainFactory, TrackContext trackContext) {
        HeaderCellWidget widget = new HeaderCellWidget();
        widget.setShownValue(owner);
        for (DeviceNode chain : owner.getNestedChains()) {
            widget.add(chainFactory.createDeviceChain(chain, trackContext));
        }
        return widget;
    }
}

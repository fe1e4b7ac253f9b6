/*
 * Supplies the cells of the header's channel strip: the slot cell rebuilds the header widget's own
 * top block, each track cell is a device-chain widget for that track filled to size, and the strip
 * side is always right.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.SlotRef;

class HeaderCellFactory implements CellFactory
{

    final HeaderLayoutFactory factory;

    final TrackContext trackContext;

    HeaderCellFactory(HeaderLayoutFactory factory,
        TrackContext trackContext)
    {
        this.factory = factory;
        this.trackContext = trackContext;
    }

    @Override
    public Component createSlotCell(SlotRef slot,
        TrackContext trackContext)
    {
        // Ignores both arguments and rebuilds through the header using this factory's stored
        // context. Each call replaces the header's rootComponent, which is what getRootComponent
        // returns afterwards.
        factory.header.rootComponent = factory.header.createContent(
            this.trackContext);
        return factory.header.rootComponent;
    }

    @Override
    public Component createTrackCell(TrackRef owner,
        TrackContext trackContext)
    {
        // The chain widget gets the header's stored context, not the trackContext argument.
        return ContentFrame.create(HeaderCellWidget.create(owner,
            factory.deviceChainFactory, factory.header.trackContext),
            0, 0, Sizing.FILL, 0);
    }

    @Override
    public Side getSide()
    {
        return Side.RIGHT;
    }
}

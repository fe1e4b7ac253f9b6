/*
 * Builds the two parts of the header's track-group layout. The content is a channel strip over the
 * document's part with HeaderCellFactory cells, wrapped by PanelFactory. The frame is a header
 * panel stretched to fill.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class HeaderLayoutFactory implements TrackGroupContentFactory
{

    final TrackGroupHeaderWidget header;
    final DeviceChainFactory deviceChainFactory;

    HeaderLayoutFactory(TrackGroupHeaderWidget header,
        DeviceChainFactory deviceChainFactory)
    {
        this.header = header;
        this.deviceChainFactory = deviceChainFactory;
    }

    @Override
    public Component createContent(Document document,
        TrackContext trackContext)
    {
        final PartRef part = document.getPart();
        CellFactory cellFactory = new HeaderCellFactory(this, trackContext);

        // The strip gets the header's stored context, while the trackContext argument only reaches
        // the cell factory.
        Component content = ChannelStrip.create(part, cellFactory,
            header.trackContext);
        return PanelFactory.wrap(content, part);
    }

    @Override
    public Component createFrame(Document document,
        TrackContext
        trackContext)
    {
        return ContentFrame.create(HeaderPanel.create(document, trackContext),
            0, 0, Sizing.FILL, 0);
    }
}

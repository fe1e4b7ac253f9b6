/*
 * Provides the meters group layout. createContent builds a channel strip over the document's part
 * with MetersContentFactory cells, and createFrame returns a meters panel through createPanel.
 */
package unnamed;

class MetersLayoutFactory implements TrackGroupContentFactory
{
    final TrackGroupMetersWidget meters;
    final TrackContext trackContext;

    MetersLayoutFactory(TrackGroupMetersWidget meters,
        TrackContext trackContext)
    {
        this.meters = meters;
        this.trackContext = trackContext;
    }

    @Override
    public Component createContent(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext)
    {
        CellFactory cellFactory = new MetersContentFactory(this);
        return ChannelStrip.create(document.getPart(), cellFactory, trackContext);
    }

    public MetersPanel createPanel(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext)
    {
        // The panel takes the constructor's context; the trackContext argument passed in is not
        // used here.
        return MetersPanel.create(document, this.trackContext);
    }

    @Override
    public Component createFrame(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext)
    {
        return createPanel(document, trackContext);
    }
}

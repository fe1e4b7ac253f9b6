/*
 * Provides the I/O group layout. The content is a channel strip over the document's part using
 * IoContentFactory, and the frame is an I/O panel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class IoLayoutFactory implements TrackGroupContentFactory
{
    final TrackGroupIoWidget io;
    final TrackContext trackContext;

    IoLayoutFactory(TrackGroupIoWidget io, TrackContext trackContext)
    {
        this.io = io;
        this.trackContext = trackContext;
    }

    @Override
    public Component createContent(Document document, TrackContext trackContext)
    {
        CellFactory cellFactory = new IoContentFactory(this);
        return ChannelStrip.create(document.getPart(), cellFactory, trackContext);
    }

    public IoPanel createPanel(Document document, TrackContext trackContext)
    {
        // Uses the context given to the constructor, not the argument, so every panel from this
        // factory shares it.
        return IoPanel.create(document, this.trackContext);
    }

    @Override
    public Component createFrame(Document document, TrackContext trackContext)
    {
        return createPanel(document, trackContext);
    }
}

package unnamed;

/**
 * Supplies the two parts of a track-group layout; TrackGroupLayoutWidget asks for the content
 * first, then the frame it attaches.
 */
public interface TrackGroupContentFactory
{

    Component createContent(com.drarovan.flt.document.core.iface.Document document,
        TrackContext trackContext);

    Component createFrame(com.drarovan.flt.document.core.iface.Document document,
        TrackContext trackContext);
}

/*
 * Builds the I/O view of a track group. It sets up the base with the document alone, then makes a
 * TrackGroupLayoutWidget from an IoLayoutFactory and uses it as its content. The factory keeps the
 * context for the panels it builds.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class TrackGroupIoWidget extends TrackGroupIoWidgetBase implements
    TrackGroupIoExtension
{
    public static TrackGroupIoWidget create(final Document document, final TrackContext trackContext)
    {
        TrackGroupIoWidget widget = new TrackGroupIoWidget();
        widget.initialize(document, trackContext);
        widget.complete();
        assert Checks.verify(widget.invariantsHold());
        return widget;
    }

    protected TrackGroupIoWidget()
    {
        super();
    }

    protected final void initialize(final Document document, final TrackContext trackContext)
    {
        super.initialize(document);
        initBase();


        // The factory keeps this context, and its panels use it whatever context they are later
        // passed.
        IoLayoutFactory layoutFactory = new IoLayoutFactory(this, trackContext);
        setContent(TrackGroupLayoutWidget.create(document, layoutFactory,
            trackContext));
    }
}

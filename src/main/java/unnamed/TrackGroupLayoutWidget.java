/*
 * Stacks a track group's content above its attached frame, both produced by a
 * TrackGroupContentFactory, and undoes the attachment when disposed. The context from initialize
 * is kept so that dispose can reach the same attacher.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

public class TrackGroupLayoutWidget extends TrackGroupLayoutWidgetBase
    implements TrackGroupLayoutExtension
{
    private TrackContext context;
    private Attachment attachment;

    public static TrackGroupLayoutWidget create(final Document document,
        final TrackGroupContentFactory contentFactory,
        final TrackContext trackContext)
    {
        TrackGroupLayoutWidget widget = new TrackGroupLayoutWidget();
        widget.initialize(document, contentFactory, trackContext);
        widget.complete();
        assert Checks.check(widget.invariantsHold());
        return widget;
    }

    protected TrackGroupLayoutWidget()
    {
        super();
    }

    protected final void initialize(final Document document,
        final TrackGroupContentFactory contentFactory,
        final TrackContext trackContext)
    {
        // These null checks run only when assertions are enabled; otherwise a null factory or
        // context throws NullPointerException at the latest when it is used below.
        assert Checks.check(document != null);
        assert Checks.check(contentFactory != null);
        assert Checks.check(trackContext != null);
        super.initialize(document);
        initBase();

        context = trackContext;

        final LayoutBuilder lb = LayoutBuilder.create(Sizing.FILL);

        Component content = contentFactory.createContent(document,
            trackContext);
        lb.add(content);

        Component frame = contentFactory.createFrame(document, trackContext);
        // The frame is not added directly: the attacher attaches it for this document, and the
        // returned attachment is both laid out and kept for dispose.
        attachment = trackContext.getAttacher().attach(document, frame);
        lb.add(attachment);

        setContent(lb);
    }

    @Override
    public void dispose()
    {
        // Needs initialize to have run: on a widget made only by the constructor, such as one from
        // the type's createWidget, context is null and this throws NullPointerException. Detaching
        // happens before super.dispose.
        context.getAttacher().detach(getTarget(), attachment);
        super.dispose();
    }

}

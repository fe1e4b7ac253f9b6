/*
 * Builds the meters view of a track group. After argument checks that run only under assertions,
 * it sets up the base with the document alone. It then creates a TrackGroupLayoutWidget from a
 * MetersLayoutFactory and uses it as its content.
 */
package unnamed;

public class TrackGroupMetersWidget extends TrackGroupMetersWidgetBase
    implements PitchGridExtensionI
{
    public static TrackGroupMetersWidget create(final com.drarovan.flt.document.core.iface.Document document,
        final TrackContext trackContext)
    {
        TrackGroupMetersWidget widget = new TrackGroupMetersWidget();
        widget.initialize(document, trackContext);
        widget.complete();
        assert Checks.check(widget.invariantsHold());
        return widget;
    }

    protected TrackGroupMetersWidget()
    {
        super();
    }

    protected final void initialize(final com.drarovan.flt.document.core.iface.Document document,
        final TrackContext trackContext)
    {
        assert Checks.check(document != null);
        assert Checks.check(trackContext != null);
        super.initialize(document);
        initBase();


        // The factory keeps this context for its panels, whatever context createPanel is later
        // given.
        TrackGroupContentFactory layoutFactory = new MetersLayoutFactory(this,
            trackContext);
        setContent(TrackGroupLayoutWidget.create(document, layoutFactory,
            trackContext));
    }
}

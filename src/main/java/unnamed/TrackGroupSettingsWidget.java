/*
 * Builds the settings view of a track group: a TrackGroupLayoutWidget made from a
 * SettingsLayoutFactory, wrapped in a frame with settings-side borders, becomes its content.
 */
package unnamed;

import com.drarovan.base.geom.Edges;
import com.drarovan.flt.document.core.iface.Document;

public class TrackGroupSettingsWidget extends TrackGroupSettingsWidgetBase
    implements TrackGroupSettingsExtension
{
    public static TrackGroupSettingsWidget create(final Document document,
        final TrackContext trackContext)
    {
        TrackGroupSettingsWidget widget = new TrackGroupSettingsWidget();
        widget.initialize(document, trackContext);
        widget.complete();
        assert Checks.verify(widget.invariantsHold());
        return widget;
    }

    protected TrackGroupSettingsWidget()
    {
        super();
    }

    protected final void initialize(final Document document,
        final TrackContext trackContext)
    {
        // Unlike the header widget, the base class gets only the document, not a child context.
        super.initialize(document);
        initBase();


        // The factory keeps this context; its panels use it regardless of the context createPanel
        // receives.
        SettingsLayoutFactory layoutFactory = new SettingsLayoutFactory(this,
            trackContext);
        Component layout = TrackGroupLayoutWidget.create(document,
            layoutFactory, trackContext);
        ContentFrame container = ContentFrame.wrap(
            layout,
            0);
        // Borders come from the frame factory for the settings edges only.
        container.setBorder(getFrameFactory().getBorders()
            .forEdges(Edges.SETTINGS_SIDES));
        setContent(container);
    }
}

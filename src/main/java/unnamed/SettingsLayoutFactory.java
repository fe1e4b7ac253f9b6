/*
 * Provides the settings group layout. The content is a channel strip over the document's part, and
 * its cells come from a SettingsContentFactory given this factory and the document. The frame is a
 * settings panel.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.Document;

class SettingsLayoutFactory implements TrackGroupContentFactory
{
    final TrackGroupSettingsWidget settings;
    final TrackContext trackContext;

    SettingsLayoutFactory(TrackGroupSettingsWidget settings,
        TrackContext trackContext)
    {
        this.settings = settings;
        this.trackContext = trackContext;
    }

    @Override
    public Component createContent(Document document,
        TrackContext trackContext)
    {
        CellFactory cellFactory = new SettingsContentFactory(this, document);
        return ChannelStrip.create(document.getPart(), cellFactory, trackContext);
    }

    public SettingsPanel createPanel(Document document,
        TrackContext trackContext)
    {
        // Like the other layout factories, the panel gets the constructor's context rather than
        // the argument.
        return SettingsPanel.create(document, this.trackContext);
    }

    @Override
    public Component createFrame(Document document,
        TrackContext trackContext)
    {
        return createPanel(document, trackContext);
    }
}

/*
 * Builds a settings panel for a track context.
 */
package unnamed;

public class SettingsPanel extends Component {
    public static SettingsPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        SettingsPanel panel = new SettingsPanel();
        // Only a ProjectTrack gets content, a name label and an "active" toggle wired to the
        // track's active state. Any other context gets an empty panel.
        if (trackContext instanceof com.drarovan.flt.app.ProjectTrack track) {
            panel.add(TextLabel.ofSource(track.nameProperty()));
            ButtonBuilder active = ButtonBuilder.create("active");
            connect(active.selectedProperty(), track.active());
            panel.add(active);
        }
        return panel;
    }
}

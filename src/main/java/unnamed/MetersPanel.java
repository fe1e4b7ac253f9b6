/*
 * Builds a panel holding a name label and a meter when the track context is a PartRef; any other
 * context yields an empty panel.
 */
package unnamed;

public class MetersPanel extends Component {
    public static MetersPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        MetersPanel panel = new MetersPanel();
        if (trackContext instanceof PartRef track) {
            panel.add(TextLabel.ofSource(track.nameProperty()));
            panel.add(TrackMeterLabel.create(track, false));
        }
        return panel;
    }
}

/*
 * Builds a panel holding the track's name label and its I/O section, and leaves the panel empty
 * for contexts that are not a PartRef.
 */
package unnamed;

public class IoPanel extends Component {
    public static IoPanel create(com.drarovan.flt.document.core.iface.Document document, TrackContext trackContext) {
        IoPanel panel = new IoPanel();
        if (trackContext instanceof PartRef track) {
            panel.add(TextLabel.ofSource(track.nameProperty()));
            panel.add(ArrangerTrackIoSection.create(track, false));
        }
        return panel;
    }
}

/*
 * Panel component showing a given track reference as its value.
 */
package unnamed;

public class TrackBottomPanel extends Component {
    public static TrackBottomPanel create(PartRef track) {
        TrackBottomPanel panel = new TrackBottomPanel();
        panel.setShownValue(track);
        return panel;
    }
}

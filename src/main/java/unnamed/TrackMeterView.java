/*
 * Creates a view whose shown value is the channel's peak dB at creation time, with the compact
 * flag stored under "compact".
 */
package unnamed;

public class TrackMeterView extends Component {
    public static TrackMeterView create(Object channel, boolean compact) {
        TrackMeterView view = new TrackMeterView();
        view.setShownValue(MeterLevels.peakDb(channel));
        view.put("compact", compact);
        return view;
    }
}

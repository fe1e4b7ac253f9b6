/*
 * Builds a label from the channel's peak level in dB, computed once at creation. Negative infinity
 * shows as "-inf". Otherwise compact mode rounds to whole numbers and normal mode to one decimal,
 * so -3.46 gives "-3" or "-3.5" in the default locale's format.
 */
package unnamed;

public class TrackMeterLabel extends Component {
    public static TrackMeterLabel create(Object channel, boolean compact) {
        TrackMeterLabel label = new TrackMeterLabel();
        double db = MeterLevels.peakDb(channel);
        label.setText(db == Double.NEGATIVE_INFINITY ? "-inf" : String.format(compact ? "%.0f" : "%.1f", db));
        return label;
    }
}

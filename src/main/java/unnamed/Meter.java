/*
 * Creates a meter whose shown value is the channel's peak reading from MeterLevels.peakDb, with
 * its orientation stored as the "horizontal" setting.
 */
package unnamed;

public class Meter extends Component {
    public static Meter create(Object channel, boolean horizontal, boolean showPeak) {
        Meter meter = new Meter();
        meter.setShownValue(MeterLevels.peakDb(channel));
        meter.put("horizontal", horizontal);
        return meter;
    }
}

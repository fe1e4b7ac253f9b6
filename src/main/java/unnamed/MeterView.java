/*
 * Meter view whose shown value is the channel's peak reading from MeterLevels.peakDb; orientation,
 * peak display, colours, width and mode are all kept as named settings on the component.
 */
package unnamed;

public class MeterView extends Component {
    public static MeterView create(Object channel, boolean horizontal, boolean showPeak) {
        MeterView view = new MeterView();
        view.setShownValue(MeterLevels.peakDb(channel));
        view.put("horizontal", horizontal);
        view.put("peak", showPeak);
        return view;
    }

    public void setColors(ColorScheme colors) {
        put("colors", colors);
    }

    public void setMeterWidth(int width) {
        put("meterWidth", width);
    }

    public void setMode(MeterMode mode) {
        put("mode", mode);
    }
}

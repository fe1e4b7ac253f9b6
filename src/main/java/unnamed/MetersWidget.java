/*
 * Creates a widget whose shown value is the channel's peak reading from MeterLevels.peakDb.
 */
package unnamed;

public class MetersWidget extends Component {
    public static MetersWidget create(Object channel) {
        MetersWidget widget = new MetersWidget();
        widget.setShownValue(MeterLevels.peakDb(channel));
        return widget;
    }
}

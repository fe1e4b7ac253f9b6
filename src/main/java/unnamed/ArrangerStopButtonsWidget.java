/*
 * Stop-buttons component whose shown value is the track context; it is enabled only when the
 * settings report the setting enabled.
 */
package unnamed;

public class ArrangerStopButtonsWidget extends Component {
    public static ArrangerStopButtonsWidget create(TrackContext context, TrackSettings settings) {
        ArrangerStopButtonsWidget widget = new ArrangerStopButtonsWidget();
        widget.setShownValue(context);
        widget.setEnabled(settings.isSettingEnabled());
        return widget;
    }
}

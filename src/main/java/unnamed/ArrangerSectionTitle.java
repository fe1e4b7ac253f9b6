/*
 * Title component whose shown value is the track context; it is visible only when the settings
 * report the setting enabled.
 */
package unnamed;

public class ArrangerSectionTitle extends Component {
    public static ArrangerSectionTitle create(TrackContext context, TrackSettings settings) {
        ArrangerSectionTitle title = new ArrangerSectionTitle();
        title.setShownValue(context);
        title.setVisible(settings.isSettingEnabled());
        return title;
    }
}

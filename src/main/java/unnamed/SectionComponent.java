/*
 * Component that shows a track context and whose enabled state mirrors the track settings; create
 * applies that state once, and refresh must be called again whenever the setting changes.
 */
package unnamed;

public class SectionComponent extends Component implements LayerFill {
    private TrackSettings settings;

    public static SectionComponent create(TrackContext context, TrackSettings settings) {
        SectionComponent component = new SectionComponent();
        component.setShownValue(context);
        component.settings = settings;
        component.refresh();
        return component;
    }

    public void refresh() {
        setEnabled(settings.isSettingEnabled());
    }
}

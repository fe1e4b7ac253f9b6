/*
 * Panel context that stores its shared editor objects in the settings map. Each getter creates its
 * object on first call with computeIfAbsent and then returns the cached instance, so all callers
 * share the same panes, models, time base and preferences. getPaneModel goes through the shared
 * Panes to the active pane.
 */
package unnamed;

public class PanelContext extends Component {
    public PaneModel.Panes getPanes() {
        // Creates an empty Panes on first access, so getPaneModel returns null until some pane is
        // made active.
        return (PaneModel.Panes) settings.computeIfAbsent("panes", k -> new PaneModel.Panes());
    }

    public PaneModel getPaneModel() {
        return getPanes().getActive();
    }

    public ValueModel getOverviewVisibility() {
        return (ValueModel) settings.computeIfAbsent("overviewVisibility", k -> new ValueModel(true));
    }

    public ValueModel getPlayhead() {
        // The playhead starts at 0.0 with its flag set to false.
        return (ValueModel) settings.computeIfAbsent("playhead", k -> new ValueModel(new PlaybackInfo(0.0, false)));
    }

    public TimeBase getTimeBase() {
        // The time base starts at 1.0.
        return (TimeBase) settings.computeIfAbsent("timeBase", k -> new TimeBase(1.0));
    }

    public Object getGridSettings() {
        return settings.computeIfAbsent("gridSettings", k -> new Object());
    }

    public EditorPreferences getPreferences() {
        return (EditorPreferences) settings.computeIfAbsent("preferences", k -> new EditorPreferences());
    }
}

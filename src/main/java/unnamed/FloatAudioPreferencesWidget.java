/*
 * Registers the audio preferences panel as a widget in the "preferences" category through one
 * shared instance. The public accessors getPanel, createPanel, getPanelView and getPanelModel each
 * delegate to AudioPreferences.create(), while the protected hooks newPanel, createPanelView and
 * createPanelModel use the plain AudioPreferences constructor instead. The item list is filled
 * from the shared default items of FloatPreferencesWidget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class FloatAudioPreferencesWidget extends FloatPreferencesWidget {
    /**
     * The only instance; the constructor is private, so every caller shares this one widget.
     */
    public static final FloatAudioPreferencesWidget INSTANCE = new FloatAudioPreferencesWidget();

    private FloatAudioPreferencesWidget() {
        super("float_audio_preferences_widget", 2507);
    }

    @Override
    public void addDefaultItems() {
        // Uses the same shared default item list as the other preferences widgets.
        this.addItems(FloatPreferencesWidget.defaultItems);
    }

    @Override
    protected void addItems(List items) {
        super.addItems(items);
    }

    @Override
    public void onActivate() {
        super.onActivate();
    }

    @Override
    public Class getPanelClass() {
        return AudioPreferences.class;
    }

    protected AudioPreferences newPreferences() {
        return new AudioPreferences();
    }

    @Override
    public boolean isVisible() {
        // Always reports itself visible, whatever the application state.
        return true;
    }

    public AudioPreferences getPanel() {
        return AudioPreferences.create();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public PreferencesPanel createPanel() {
        return this.getPanel();
    }

    @Override
    protected PreferencesPanel newPanel() {
        return this.newPreferences();
    }

    @Override
    public AbstractNode getPanelView() {
        return this.getPanel();
    }

    @Override
    protected AbstractNode createPanelView() {
        return this.newPreferences();
    }

    @Override
    public CoreObject getPanelModel() {
        return this.getPanel();
    }

    @Override
    protected CoreObject createPanelModel() {
        return this.newPreferences();
    }
}

/*
 * Registers the behaviour preferences panel as a widget in the "preferences" category through one
 * shared instance, which BehaviourPreferencesBase returns from its widget accessors. The public
 * accessors getPanel, createPanel, getPanelView and getPanelModel each call
 * BehaviourPreferences.create() and so return a new panel with its sections built. The protected
 * hooks newPanel, createPanelView and createPanelModel use the bare constructor, which skips
 * initialize() and finishSetup().
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;

import java.util.List;

public class FloatBehaviourPreferencesWidget extends FloatPreferencesWidget {
    /**
     * The only instance; the constructor is private, and
     * BehaviourPreferencesBase.getBehaviourWidget() returns this field.
     */
    public static final FloatBehaviourPreferencesWidget INSTANCE = new FloatBehaviourPreferencesWidget();

    private FloatBehaviourPreferencesWidget() {
        super("float_behaviour_preferences_widget", 2773);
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
        return BehaviourPreferences.class;
    }

    protected BehaviourPreferences newPreferences() {
        // Returns an unbuilt panel: no sections exist and its bit depth value is still null until
        // initialize() runs.
        return new BehaviourPreferences();
    }

    @Override
    public boolean isVisible() {
        return true;
    }

    public BehaviourPreferences getPanel() {
        // Each call builds a separate panel through create(), so repeated calls never share
        // controls or listeners.
        return BehaviourPreferences.create();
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

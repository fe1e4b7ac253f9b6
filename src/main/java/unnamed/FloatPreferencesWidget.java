/*
 * Defines the single widget type whose nodes are PreferencesPanel objects, filed under the
 * "preferences" category. createNode and createObject return a laid-out panel from
 * PreferencesPanel.create(), while newNode and newObject return one from the bare constructor.
 * Subclass singletons override createPanel and newPanel, along with those four methods, to return
 * their own panel types.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import java.util.List;

public class FloatPreferencesWidget extends WidgetDefinition {
    
    public static final FloatPreferencesWidget INSTANCE = new FloatPreferencesWidget();
    
    private FloatPreferencesWidget() {
        super("float_preferences_widget", 2520);
    }
    
    /**
     * Lets the subclass singletons register under their own name and number.
     */
    protected FloatPreferencesWidget(String name, int id) {
        super(name, id);
    }
    
    @Override
    public void declareSuperDefinition() {
        // BASE is the parent definition for this generic preferences type.
        setSuperDefinition(BASE);
    }
    
    @Override
    protected void collectProperties(List widgets) {
        super.collectProperties(widgets);
    }
    
    @Override
    public void initProperties() {
        super.initProperties();
    }
    
    @Override
    public Class getNodeClass() {
        return PreferencesPanel.class;
    }
    
    /**
     * The panel from this method has no layout built; createPanel is the path that runs
     * initLayout.
     */
    protected PreferencesPanel newPanel() {
        return new PreferencesPanel();
    }

    /** {@inheritDoc}. */
    @Override public boolean isConcrete() { return true; }

    /**
     * The factory builds the layout and then checks invariants before returning.
     */
    public PreferencesPanel createPanel() {
        return PreferencesPanel.create();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public AbstractNode createNode() {
        return createPanel();
    }

    @Override
    protected AbstractNode newNode() {
        return newPanel();
    }

    @Override
    public CopyableObject createObject() {
        return createPanel();
    }

    @Override
    protected CopyableObject newObject() {
        return newPanel();
    }

}

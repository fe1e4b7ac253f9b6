/*
 * Defines the single widget type for the shortcut preferences page, with
 * FloatPreferencesWidget.INSTANCE as its parent definition. createPanel, createNode and
 * createObject all return ShortcutPreferencesPanel.newInstance(), which comes with its shortcut
 * layout. newPanel, newNode and newObject all return a panel from the bare constructor, without
 * that layout.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import java.util.List;

public class FloatShortcutPreferencesWidget extends FloatPreferencesWidget {
    
    public static final FloatShortcutPreferencesWidget INSTANCE = new FloatShortcutPreferencesWidget();
    
    private FloatShortcutPreferencesWidget() {
        super("float_shortcut_preferences_widget", 3217);
    }
    
    @Override
    public void declareSuperDefinition() {
        // The parent is the generic preferences definition, which this type specializes.
        setSuperDefinition(FloatPreferencesWidget.INSTANCE);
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
        return ShortcutPreferencesPanel.class;
    }
    
    protected ShortcutPreferencesPanel newShortcutPanel() {
        // Constructor only; the shortcut list and its model are not set up on this path.
        return new ShortcutPreferencesPanel();
    }

    /** {@inheritDoc}. */
    @Override public boolean isConcrete() { return true; }

    public ShortcutPreferencesPanel createShortcutPanel() {
        // Builds the shortcut layout, completes construction and checks invariants.
        return ShortcutPreferencesPanel.newInstance();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public PreferencesPanel createPanel() {
        // Callers typed to the generic preferences widget receive a shortcut panel.
        return createShortcutPanel();
    }

    @Override
    protected PreferencesPanel newPanel() {
        return newShortcutPanel();
    }

    @Override
    public AbstractNode createNode() {
        return createShortcutPanel();
    }

    @Override
    protected AbstractNode newNode() {
        return newShortcutPanel();
    }

    @Override
    public CopyableObject createObject() {
        return createShortcutPanel();
    }

    @Override
    protected CopyableObject newObject() {
        return newShortcutPanel();
    }

}

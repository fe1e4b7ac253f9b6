/*
 * Defines the single widget type for the recording preferences page, with
 * FloatPreferencesWidget.INSTANCE as its parent definition. It overrides every panel factory of
 * its parent: createPanel, createNode and createObject all return
 * FloatRecordingPreferencesPanel.newInstance() with its full layout. newPanel, newNode and
 * newObject all return a panel from the bare constructor.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import java.util.List;

public class FloatRecordingPreferencesWidget extends FloatPreferencesWidget {
    
    public static final FloatRecordingPreferencesWidget INSTANCE = new FloatRecordingPreferencesWidget();
    
    private FloatRecordingPreferencesWidget() {
        super("float_recording_preferences_widget", 2564);
    }
    
    @Override
    public void declareSuperDefinition() {
        // The parent is the generic preferences definition rather than BASE, which places this
        // type one level below it.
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
        return FloatRecordingPreferencesPanel.class;
    }
    
    protected FloatRecordingPreferencesPanel newRecordingPanel() {
        // Constructor only; no layout is built, unlike createRecordingPanel.
        return new FloatRecordingPreferencesPanel();
    }

    /** {@inheritDoc}. */
    @Override public boolean isConcrete() { return true; }

    public FloatRecordingPreferencesPanel createRecordingPanel() {
        // Builds the recording layout, completes construction and checks invariants before
        // returning.
        return FloatRecordingPreferencesPanel.newInstance();
    }

    @Override
    public String getCategory() {
        return "preferences";
    }

    @Override
    public PreferencesPanel createPanel() {
        // The return type is PreferencesPanel, so code that expects a generic preferences panel
        // receives the recording panel.
        return createRecordingPanel();
    }

    @Override
    protected PreferencesPanel newPanel() {
        return newRecordingPanel();
    }

    @Override
    public AbstractNode createNode() {
        return createRecordingPanel();
    }

    @Override
    protected AbstractNode newNode() {
        return newRecordingPanel();
    }

    @Override
    public CopyableObject createObject() {
        return createRecordingPanel();
    }

    @Override
    protected CopyableObject newObject() {
        return newRecordingPanel();
    }

}

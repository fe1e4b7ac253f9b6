/*
 * A singleton descriptor for PresetFileResult objects that adds a preset_load_id setting (id
 * 10622) to its parent type's items. Fields are reached by numeric id: get/setPresetField switch
 * on 5013 for name, 5014 for description and 10622 for presetLoadId, and pass any other id to the
 * superclass. The PresetFileHolder and ObjectRef overloads cast to PresetFileResult and forward,
 * so any other kind of object throws ClassCastException.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Property;

import java.util.List;

public class ContainedPresetFileResultType extends PresetFileResultType {
    public static final ContainedPresetFileResultType INSTANCE = new ContainedPresetFileResultType();

    /**
     * Static and created lazily by getPresetLoadIdParameter, without synchronization; its id 10622
     * must match the switch cases below.
     */
    private static ActionSetting presetLoadIdParameter = null;

    private ContainedPresetFileResultType() {
        super("contained_APPD_preset_file_result", 3499);
    }

    @Override
    public void initialize() {
        setValue(PresetFileResultType.INSTANCE);
    }

    @Override
    protected void collectItems(final List items) {
        super.collectItems(items);
        // Calling the getter here creates the setting if needed, and appends it after the parent's
        // items.
        collectItems(getPresetLoadIdParameter(), items);
    }

    @Override
    public void reset() {
        super.reset();
    }

    @Override
    public Class getObjectClass() {
        return PresetFileResult.class;
    }

    protected PresetFileResult createPresetFile() {
        return new PresetFileResult();
    }

    public ActionSetting getPresetLoadIdParameter() {
        if (presetLoadIdParameter == null) {
            presetLoadIdParameter = new ActionSetting("preset_load_id", 10622, INSTANCE, null, null, 0, Integer.MAX_VALUE, 264);
        }
        assert (FloatLibrary.isCodeGenAvailable(presetLoadIdParameter != null));
        return presetLoadIdParameter;
    }

    protected void setPresetField(PresetFileResult component, int objectId, String value) {
        assert (FloatLibrary.isCodeGenAvailable(component != null));
        // An id of 0 is rejected only when assertions are on; otherwise it falls to the superclass
        // branch.
        assert (FloatLibrary.isCodeGenAvailable(objectId != 0));
        switch (objectId) {
            case 5013:
                // Writes the fields directly, while getPresetField reads them back through
                // getters.
                component.name = value;
                break;
            case 5014:
                component.description = value;
                break;
            case 10622:
                component.presetLoadId = value;
                break;
            default:
                super.setPresetField(component, objectId, value);
                break;
        }
    }

    public String getPresetField(PresetFileResult component, int objectId) {
        assert (FloatLibrary.isCodeGenAvailable(component != null));
        assert (FloatLibrary.isCodeGenAvailable(objectId != 0));
        switch (objectId) {
            case 5013:
                return component.getName();
            case 5014:
                return component.getDescription();
            case 10622:
                return component.getPresetLoadId();
            default:
                return super.getPresetField(component, objectId);
        }
    }

    @Override
    protected PresetFileBase createComponent() {
        return this.createPresetFile();
    }

    @Override
    public String getPresetField(PresetFileHolder component, int objectId) {
        return this.getPresetField((PresetFileResult)component, objectId);
    }

    @Override
    protected void setPresetField(PresetFileHolder component, int objectId, String value) {
        this.setPresetField((PresetFileResult)component, objectId, value);
    }

    @Override
    protected void setPresetField(ObjectRef component, int objectId, String value) {
        this.setPresetField((PresetFileResult)component, objectId, value);
    }

    @Override
    public String getPresetField(ObjectRef component, int objectId) {
        return this.getPresetField((PresetFileResult)component, objectId);
    }

    @Override
    protected Property createObject() {
        return this.createPresetFile();
    }
}

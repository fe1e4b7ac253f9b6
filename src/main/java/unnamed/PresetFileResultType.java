/*
 * Descriptor for preset file results. It creates PresetFileBase components and rejects every
 * string field code, both for holders and for object references.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

public class PresetFileResultType extends ObjectDescriptor {
    public static final PresetFileResultType INSTANCE = new PresetFileResultType();

    private PresetFileResultType() {
    }

    protected PresetFileResultType(String name, int id) {
        super(name, id);
    }

    /**
     * Returns a PresetFileBase, not a PresetFileResult, so the new component has no name,
     * description or load id fields.
     */
    protected PresetFileBase createComponent() {
        return new PresetFileBase();
    }

    private static IllegalArgumentException unknown(int fieldId) {
        return new IllegalArgumentException("unknown field " + fieldId);
    }

    /**
     * Both getters and both setters throw for any fieldId, so subclasses must override the ones
     * they use.
     */
    public String getPresetField(PresetFileHolder component, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setPresetField(PresetFileHolder component, int fieldId, String value) {
        throw unknown(fieldId);
    }

    public String getPresetField(ObjectRef component, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setPresetField(ObjectRef component, int fieldId, String value) {
        throw unknown(fieldId);
    }
}

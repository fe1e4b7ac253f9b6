/*
 * Descriptor for a leaf object type. Its int and UUID accessors, grouped by owner type and keyed
 * by an int field id, all throw IllegalArgumentException by default. Subclasses override only the
 * pairs for fields they hold. Java picks the overload from the static type of the object argument.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;
import java.util.UUID;

public abstract class AbstractResultDescriptor extends ObjectDescriptor {
    protected AbstractResultDescriptor(String name, int id) {
        super(name, id);
    }

    /**
     * Always true here, unless a subclass overrides it.
     */
    public boolean isLeaf() {
        return true;
    }

    /**
     * Returns the exception instead of throwing it, so each accessor reads "throw
     * unknown(fieldId)" and needs no return value. For example, id 3 gives "unknown field 3".
     */
    private static IllegalArgumentException unknown(int fieldId) {
        return new IllegalArgumentException("unknown field " + fieldId);
    }

    public int getInt(ResultObject object, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setInt(ResultObject object, int fieldId, int value) {
        throw unknown(fieldId);
    }

    public int getInt(EntryObject object, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setInt(EntryObject object, int fieldId, int value) {
        throw unknown(fieldId);
    }

    public int getInt(ModelObject object, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setInt(ModelObject object, int fieldId, int value) {
        throw unknown(fieldId);
    }

    public UUID getUuid(StateObject object, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setUuid(StateObject object, int fieldId, UUID value) {
        throw unknown(fieldId);
    }

    public int getIntValue(StateObject object, int fieldId) {
        throw unknown(fieldId);
    }

    protected void setIntValue(StateObject object, int fieldId, int value) {
        throw unknown(fieldId);
    }
}

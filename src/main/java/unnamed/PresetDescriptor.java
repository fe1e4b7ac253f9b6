/*
 * Field accessor table for preset objects in which every get, set, change, assign, store, read and
 * listener method rejects its field code with IllegalArgumentException. No field code is accepted,
 * so any call that reaches this class fails at once. Subclasses built with the name-and-id
 * constructor must override the methods for the codes they support. The methods are grouped by
 * value type (int, UUID, color and reference) and by target (AuxiliaryDevicePresetObject,
 * RamonaObject or RamonaAtom).
 */
package unnamed;

import com.drarovan.ramona.core.ColorValue;
import com.drarovan.ramona.core.RamonaAtom;
import com.drarovan.ramona.core.RamonaObject;

import java.util.UUID;

public class PresetDescriptor extends ObjectDescriptor {
    /**
     * Shared instance built through the private no-argument constructor, so outside code cannot
     * create another plain one.
     */
    public static final PresetDescriptor INSTANCE = new PresetDescriptor();

    private PresetDescriptor() {
    }

    /**
     * Lets subclasses pass a name and numeric id to the base descriptor and then override the
     * accessors they need.
     */
    protected PresetDescriptor(String name, int id) {
        super(name, id);
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw unknown(code) and the
     * compiler sees each method end there. For example, code 7 gives the message unknown field 7.
     */
    private static IllegalArgumentException unknown(int code) {
        return new IllegalArgumentException("unknown field " + code);
    }

    public void setInt(AuxiliaryDevicePresetObject object, int code, int value) {
        throw unknown(code);
    }

    public UUID getUuid(AuxiliaryDevicePresetObject object, int code) {
        throw unknown(code);
    }

    public void setUuid(AuxiliaryDevicePresetObject object, int code, UUID value) {
        throw unknown(code);
    }

    protected void assignInt(RamonaObject object, int code, int value) {
        throw unknown(code);
    }

    public int getInt(RamonaObject object, int code) {
        throw unknown(code);
    }

    public void setInt(RamonaAtom atom, int code, int value) {
        throw unknown(code);
    }

    public void changeInt(RamonaAtom atom, int code, int value) {
        throw unknown(code);
    }

    protected void storeInt(RamonaAtom atom, int code, int value) {
        throw unknown(code);
    }

    public int readInt(RamonaAtom atom, int code) {
        throw unknown(code);
    }

    /**
     * The listener methods fail in the same way, so no listener is ever registered for any code.
     */
    public void addIntListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    public void removeIntListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    protected void assignUuid(RamonaAtom atom, int code, UUID value) {
        throw unknown(code);
    }

    public UUID getUuid(RamonaAtom atom, int code) {
        throw unknown(code);
    }

    public void setUuid(RamonaAtom atom, int code, UUID value) {
        throw unknown(code);
    }

    public void changeUuid(RamonaAtom atom, int code, UUID value) {
        throw unknown(code);
    }

    public void addUuidListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    public void removeUuidListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    protected void assignColor(RamonaAtom atom, int code, ColorValue value) {
        throw unknown(code);
    }

    public ColorValue getColor(RamonaAtom atom, int code) {
        throw unknown(code);
    }

    public void setColor(RamonaAtom atom, int code, ColorValue value) {
        throw unknown(code);
    }

    public void changeColor(RamonaAtom atom, int code, ColorValue value) {
        throw unknown(code);
    }

    public void addColorListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    public void removeColorListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    /**
     * The reference setters and the protected listener pair follow the same rule, and this class
     * has no reference getter.
     */
    public void setReference(RamonaAtom atom, int code, RamonaObject value) {
        throw unknown(code);
    }

    public void changeReference(RamonaAtom atom, int code, RamonaObject value) {
        throw unknown(code);
    }

    protected void addReferenceListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }

    protected void removeReferenceListener(RamonaAtom atom, int code, ValueListener listener) {
        throw unknown(code);
    }
}

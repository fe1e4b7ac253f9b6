/*
 * Base for a widget definition whose typed field accessors, keyed by an int, all reject every key
 * by default. A subclass overrides only the accessors for the fields it really has, and it must
 * supply createInstance. Flags are stored as attributes through addFlag.
 */
package unnamed;

import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.SettingsObject;

public abstract class AbstractPresetAtom extends WidgetDefinition {
    protected AbstractPresetAtom(String name, int id) {
        super(name, id);
    }

    protected void addFlag(String key, Boolean value) {
        // The Boolean is passed on as given, so null reaches setAttribute.
        setAttribute(key, value);
    }

    /**
     * Builds the exception instead of throwing it, so each method can read "throw unknown(key)"
     * and methods with an int result need no return statement.
     */
    private static IllegalArgumentException unknown(int key) {
        return new IllegalArgumentException("unknown field " + key);
    }

    protected void setIntValue(IntegerValue object, int key, int value) {
        throw unknown(key);
    }

    protected void setIntValue(CoreObject object, int key, int value) {
        throw unknown(key);
    }

    public int getIntValue(CoreObject object, int key) {
        throw unknown(key);
    }

    public void setObjectValue(SettingsObject object, int key, ValueListener listener) {
        throw unknown(key);
    }

    public void setValueListener(SettingsObject object, int key, ValueListener listener) {
        throw unknown(key);
    }

    public void setIntProperty(SettingsObject object, int key, int value) {
        throw unknown(key);
    }

    public void setIntValueProperty(SettingsObject object, int key, int value) {
        throw unknown(key);
    }

    protected void storeIntValue(SettingsObject object, int key, int value) {
        throw unknown(key);
    }

    public int loadIntValue(SettingsObject object, int key) {
        throw unknown(key);
    }

    @Override
    protected abstract CoreObject createInstance();
}

/*
 * Field descriptor for a string setting that keeps its default value. Name, id, owner and flags go
 * to FieldDescriptor; the format and length arguments are not stored here.
 */
package unnamed;

public class ActionSetting extends FieldDescriptor {
    private final String defaultValue;

    public ActionSetting(String name, int id, Object owner, String defaultValue, Object format, int minLength, int maxLength, int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }

    public String getDefaultValue() {
        return defaultValue;
    }
}

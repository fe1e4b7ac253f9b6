/*
 * Field descriptor that also carries a default Boolean, which may be null. Name, id, owner and
 * flags are passed to the base class.
 */
package unnamed;

public class BoolParameter extends FieldDescriptor {
    private final Boolean defaultValue;

    public BoolParameter(String name, int id, Object owner, Boolean defaultValue, int flags) {
        super(name, id, owner, flags);
        this.defaultValue = defaultValue;
    }

    public Boolean getDefaultValue() {
        return defaultValue;
    }
}

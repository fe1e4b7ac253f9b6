/*
 * Named enum type whose entries are given explicitly or, when absent, come from getEnumValues.
 */
package unnamed;

public class EnumType extends StateAccessor {
    private final Object[] entries;

    public EnumType(String name, int id) {
        // Passes null entries, so getEntries falls back to getEnumValues.
        this(name, id, null);
    }

    public EnumType(String name, int id, Object[] entries) {
        super(name, id);
        this.entries = entries;
    }

    public EnumType(String name, Object[] entries) {
        super(name);
        this.entries = entries;
        // Only this constructor registers the type in TypeRegistry under its name; the others do
        // not.
        TypeRegistry.register(name, this);
    }

    public Object[] getEntries() {
        // With null entries the fallback here is an empty EnumValue array, unless a subclass
        // overrides getEnumValues.
        return entries != null ? entries : getEnumValues();
    }

    public com.drarovan.ramona.core.EnumValue[] getEnumValues() {
        return new com.drarovan.ramona.core.EnumValue[0];
    }

    protected void describeEntry(EnumEntry entry) {
    }
}

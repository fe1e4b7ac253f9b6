/*
 * Immutable field descriptor for an atom. Beyond the name, id, owner and flags passed to the
 * superclass, it records the atom's type, its reference strength, a string key and whether the
 * atom is optional. Every value is fixed at construction and only read back through the getters.
 */
package unnamed;

public class AtomDescriptor extends FieldDescriptor {
    private final Object type;
    private final ReferenceStrength referenceStrength;
    private final String key;
    private final boolean optional;

    public AtomDescriptor(String name, int id, Object owner, Object type, ReferenceStrength referenceStrength, String key, boolean optional, int flags) {
        super(name, id, owner, flags);
        this.type = type;
        this.referenceStrength = referenceStrength;
        this.key = key;
        this.optional = optional;
    }

    public Object getType() {
        return type;
    }

    public ReferenceStrength getReferenceStrength() {
        return referenceStrength;
    }

    public String getKey() {
        return key;
    }

    public boolean isOptional() {
        return optional;
    }
}

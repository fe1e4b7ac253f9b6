/*
 * Extends a field descriptor with an opaque signature object and a parameter array. The superclass
 * receives the name, id, owner and a fixed 0. getParameters returns the stored array itself, not a
 * copy.
 */
package unnamed;

public class PingSetting extends FieldDescriptor {
    private final Object signature;
    private final Object[] parameters;

    public PingSetting(String name, int id, Object owner, Object signature, Object[] parameters, boolean flag) {
        super(name, id, owner, 0);
        this.signature = signature;
        this.parameters = parameters;
    }

    public Object getSignature() {
        return signature;
    }

    public Object[] getParameters() {
        return parameters;
    }
}

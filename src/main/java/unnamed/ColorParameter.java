/*
 * Atom descriptor for color parameters that passes every argument unchanged to its superclass.
 */
package unnamed;

public class ColorParameter extends AtomDescriptor {
    public ColorParameter(String name, int id, Object owner, Object type, ReferenceStrength referenceStrength, String key, boolean optional, int flags) {
        super(name, id, owner, type, referenceStrength, key, optional, flags);
    }
}

/*
 * Integer descriptor subtype that passes all seven arguments unchanged to its parent.
 */
package unnamed;

public class IntParameter extends IntegerDescriptor {
    public IntParameter(String name, int id, Object owner, Object key, int flags, int min, int max) {
        super(name, id, owner, key, flags, min, max);
    }
}

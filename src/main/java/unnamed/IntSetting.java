/*
 * Integer descriptor subtype that forwards its arguments to the parent unchanged.
 */
package unnamed;

public class IntSetting extends IntegerDescriptor {
    public IntSetting(String name, int id, Object owner, Object key, int flags, int min, int max) {
        super(name, id, owner, key, flags, min, max);
    }
}

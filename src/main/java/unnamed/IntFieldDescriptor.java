/*
 * Field descriptor constructed from name, id, owner, key, flags, min and max.
 */
package unnamed;

public class IntFieldDescriptor extends FieldDescriptor {
    public IntFieldDescriptor(String name, int id, Object owner, Object key, int flags, int min, int max) {
        super(name, id, owner, flags);
    }
}

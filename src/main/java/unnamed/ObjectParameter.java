/*
 * Field descriptor for object values that passes every argument unchanged to FieldDescriptor.
 */
package unnamed;

public class ObjectParameter extends FieldDescriptor {
    public ObjectParameter(String name, int id, Object owner, int flags) {
        super(name, id, owner, flags);
    }
}

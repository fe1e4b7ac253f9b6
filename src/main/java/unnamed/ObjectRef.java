/*
 * Reference to an object through an owner and a field. create passes a model object as the owner
 * and a Class as the field argument.
 */
package unnamed;

public class ObjectRef extends com.drarovan.ramona.core.ObjectRef {
    protected ObjectRef() {
    }

    public ObjectRef(Object owner, Object field) {
        super(owner, field);
    }

    public static ObjectRef create(com.drarovan.ramona.core.ModelObject owner, Class<?> type) {
        return new ObjectRef(owner, type);
    }
}

/*
 * Value bound to an owner and a field, both passed unchanged to the core ObjectValue.
 */
package unnamed;

public class ObjectValue extends com.drarovan.ramona.core.ObjectValue {
    public ObjectValue(Object owner, Object field) {
        super(owner, field);
    }
}

/*
 * Type descriptor whose class attributes are set through the inherited attribute store.
 */
package unnamed;

public class ObjectDescriptor extends StateAccessor {
    protected ObjectDescriptor() {
        // The cast picks the super constructor that takes a single String, for a descriptor
        // without a name.
        super((String) null);
    }

    public ObjectDescriptor(String name, int id) {
        super(name, id);
    }

    public void setClassAttribute(String key, Object value) {
        setAttribute(key, value);
    }
}

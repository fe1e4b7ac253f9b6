/*
 * Single shared accessor with a private constructor, holding two distinct field descriptors that
 * each have a null name, id 0 and this object as owner.
 */
package unnamed;

public class ModelState extends AtomAccessor {
    public static final ModelState INSTANCE = new ModelState();

    private final FieldDescriptor primaryProperty = new FieldDescriptor(null, 0, this, 0);
    private final FieldDescriptor secondaryProperty = new FieldDescriptor(null, 0, this, 0);

    private ModelState() {
        super((String) null);
    }

    public FieldDescriptor getPrimaryProperty() {
        return primaryProperty;
    }

    public FieldDescriptor getSecondaryProperty() {
        return secondaryProperty;
    }
}

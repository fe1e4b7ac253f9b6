/*
 * Singleton state accessor named "selection" whose objects are SelectionObject instances; the
 * private constructor keeps it to one instance.
 */
package unnamed;

public class SelectionObjectType extends StateAccessor {
    public static final SelectionObjectType INSTANCE = new SelectionObjectType();

    private SelectionObjectType() {
        super("selection");
    }

    @Override
    public Class getObjectClass() {
        return SelectionObject.class;
    }
}

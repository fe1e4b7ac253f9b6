/*
 * Singleton type for observable values, named observable_value, with one value attribute created
 * on first use.
 */
package unnamed;

public class ObservableValueType extends StateAccessor implements KindInfo, KindDescriptor {
    public static final ObservableValueType INSTANCE = new ObservableValueType();

    private static ObjectParameter valueAttribute;

    private ObservableValueType() {
        super("observable_value");
    }

    public ObjectParameter getValueAttribute() {
        // Built on the first call and kept in a static field, so later calls return the same
        // ObjectParameter owned by INSTANCE.
        if (valueAttribute == null) {
            valueAttribute = new ObjectParameter("value", 0, INSTANCE, 0);
        }
        return valueAttribute;
    }
}

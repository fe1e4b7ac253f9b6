/*
 * Single shared state accessor, created once with a null name. It exposes one fixed value
 * descriptor object, the same on every call.
 */
package unnamed;

public class TrackingContext extends StateAccessor implements ModelAccessor {
    public static final TrackingContext INSTANCE = new TrackingContext();

    private final Object valueDescriptor = new Object();

    private TrackingContext() {
        super((String) null);
    }

    public Object getValueDescriptor() {
        return valueDescriptor;
    }
}

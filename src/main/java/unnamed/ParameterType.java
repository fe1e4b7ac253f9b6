/*
 * Exposes a single shared instance, reachable only through DEFAULT because the constructor is
 * private. That instance can be returned wherever any of the accessor or kind types it implements
 * is expected.
 */
package unnamed;

public class ParameterType extends StateAccessor implements DescriptorAccessor, Descriptor, ValueKind, AccessKind, DefaultKind, NodeKind, RangeKind, ModelAccessor {
    public static final ParameterType DEFAULT = new ParameterType();

    private ParameterType() {
        super((String) null);
    }
}

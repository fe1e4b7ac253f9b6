package unnamed;

/**
 * Creates one spec per device on first request, held in a synchronized weak map, each with its own
 * parameter bank. Devices that are equal share one spec.
 */
public class DeviceSpec {
    private static final java.util.Map<Object, DeviceSpec> SPECS = new java.util.WeakHashMap<>();

    public static synchronized DeviceSpec of(Object device) {
        return SPECS.computeIfAbsent(device, d -> new DeviceSpec());
    }

    private final ParamBank params = new ParamBank();

    public ParamBank getParams() {
        return params;
    }
}

package unnamed;

/**
 * Default lookups for device headers: the shared default palette and the global application
 * context.
 */
public interface DeviceHeaderContract {
    default DevicePalette getPalette() {
        return DevicePalette.DEFAULT;
    }

    default AppContext getApplication() {
        return AppContext.get();
    }
}

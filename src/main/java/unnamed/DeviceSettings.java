package unnamed;

/**
 * Per-device window settings, with at most one instance per device. Instances are cached in a weak
 * map, so an entry can be dropped once nothing else refers to its device. The settings hold the
 * open flag, size and position with separate has-flags, a screen index, and a pinned property.
 * Setters only store values, except setOpen, which also logs a change.
 */
public class DeviceSettings {
    /**
     * Held weakly because this object is the map's value. A strong reference here would keep the
     * map key alive and the entry would never be cleared.
     */
    private final java.lang.ref.WeakReference<Object> device;
    private boolean open;
    /**
     * The has-flags are set on their own and are not tied to the size and position setters; all
     * the ints start at 0.
     */
    private boolean hasSize;
    private boolean hasPosition;
    private int width;
    private int height;
    private int x;
    private int y;
    private int screenIndex;
    private final Component.Prop pinned = new Component.Prop(null);

    /**
     * Keys are matched with equals, so devices that are equal to one another share one settings
     * object.
     */
    private static final java.util.Map<Object, DeviceSettings> SETTINGS = new java.util.WeakHashMap<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe. The first call for a device creates its
     * settings, and later calls return that same instance.
     */
    public static synchronized DeviceSettings of(Object device) {
        return SETTINGS.computeIfAbsent(device, DeviceSettings::new);
    }

    private DeviceSettings(Object device) {
        this.device = new java.lang.ref.WeakReference<>(device);
    }

    public boolean isOpen() {
        return open;
    }

    public int getScreenIndex() {
        return screenIndex;
    }

    public void setOpen(boolean open) {
        if (open != this.open) {
            // Logs only on an actual change, so setOpen(true) twice logs once. The device prints
            // as null if it has already been collected.
            Logging.MAIN.info("Device window of " + device.get() + (open ? " open" : " closed"));
        }
        this.open = open;
    }

    public boolean hasSize() {
        return hasSize;
    }

    public void setHasSize(boolean hasSize) {
        this.hasSize = hasSize;
    }

    public boolean hasPosition() {
        return hasPosition;
    }

    public void setHasPosition(boolean hasPosition) {
        this.hasPosition = hasPosition;
    }

    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public void setX(int x) {
        this.x = x;
    }

    public int getY() {
        return y;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setScreenIndex(int screenIndex) {
        this.screenIndex = screenIndex;
    }

    public Component.Prop pinnedValue() {
        return pinned;
    }
}

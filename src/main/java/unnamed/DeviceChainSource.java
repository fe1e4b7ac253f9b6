package unnamed;

/**
 * Supplies a device chain's name property and an icon source whose value is read on demand.
 */
public interface DeviceChainSource {
    Component.Prop getNameValue();

    IconSource getIconSource();

    interface IconSource {
        Object getValue();
    }
}

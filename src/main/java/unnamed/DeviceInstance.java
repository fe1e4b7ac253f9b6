package unnamed;

/**
 * A device as placed in the UI: its appearance, its name property, and an enablement pairing the
 * enabled value with an availability property.
 */
public interface DeviceInstance {
    Component getAppearance();

    Component.Prop nameProperty();

    Enablement getEnablement();

    record Enablement(BooleanValue value, Component.Prop availableProperty) {
    }
}

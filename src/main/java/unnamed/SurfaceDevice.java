/*
 * Adapts a ProjectDevice to the Device type. The name, enabled flag, document and device reference
 * are read from the wrapped device on every call, so they follow its current state. Description,
 * creator, category and comment are empty strings, tags are an empty list, and the type,
 * parameter, prototype and accessor getters return null. getCopy hands back this same object, and
 * the listener methods do nothing, so a registered listener receives no calls from this class.
 */
package unnamed;

import com.drarovan.flt.app.ProjectDevice;

public class SurfaceDevice extends Device {
    private final ProjectDevice device;

    /**
     * Every delegating getter dereferences this field, so a null device makes them throw
     * NullPointerException.
     */
    public SurfaceDevice(ProjectDevice device) {
        this.device = device;
    }

    public String getName() {
        return device.getName();
    }

    public String getTitle() {
        // The title is the same string as getName, read live from the wrapped device.
        return getName();
    }

    public String getDescription() {
        return "";
    }

    public String getCreator() {
        return "";
    }

    public String getCategory() {
        return "";
    }

    public String getComment() {
        return "";
    }

    public java.util.List<Tag> getTags() {
        // List.of gives an immutable list, so callers that try to add tags get
        // UnsupportedOperationException.
        return java.util.List.of();
    }

    public com.drarovan.ramona.core.EnumValue getDeviceType() {
        return null;
    }

    public boolean isEnabled() {
        return device.isEnabled();
    }

    public com.drarovan.ramona.core.BooleanReference getDevicesParameter() {
        return null;
    }

    public com.drarovan.ramona.core.ModelObject getCopy() {
        return this;
    }

    public com.drarovan.ramona.core.Prototype getPrototype() {
        return null;
    }

    public DeviceDocument getDocument() {
        return device.getDocument();
    }

    public ModelAccessor getModelAccessor() {
        return null;
    }

    public StateAccessor getStateAccessor() {
        return null;
    }

    public PartRef getDevice() {
        return device.getDevice();
    }

    public void addListener(ValueListener listener) {
    }

    public void removeListener(ValueListener listener) {
    }

    @Override
    public String toString() {
        // Prints the device name, taken from the wrapped device at call time.
        return getName();
    }
}

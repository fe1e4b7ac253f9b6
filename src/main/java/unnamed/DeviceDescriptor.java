/*
 * Abstract accessor describing a device type by name and id. It holds a component descriptor that
 * stays null until setComponent is called. Subclasses supply the devices, enabled and custom-name
 * fields.
 */
package unnamed;

public abstract class DeviceDescriptor extends StateAccessor implements ModelAccessor {
    protected DeviceDescriptor(String name, int id) {
        super(name, id);
    }

    private ComponentDescriptor component;

    public ComponentDescriptor getComponent() {
        return component;
    }

    public void setComponent(ComponentDescriptor component) {
        this.component = component;
    }

    public abstract Object devicesField();

    public abstract Object enabledField();

    public abstract Object customNameField();
}

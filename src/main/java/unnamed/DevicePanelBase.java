/*
 * Abstract node for device panels. It holds the device model a subclass sets, which stays null
 * until setModel is called. isSetUp reports the node's initialization state, and the panel itself
 * serves as its action context.
 */
package unnamed;

public abstract class DevicePanelBase extends AbstractNode {
    private DeviceModel model;

    protected void initPanel() {
    }

    protected void setModel(DeviceModel model) {
        this.model = model;
    }

    public DeviceModel getModel() {
        return model;
    }

    public Object getActionContext() {
        return this;
    }

    public boolean isSetUp() {
        return isInitialized();
    }
}

package unnamed;

public class DeviceController {
    private final ObservableList devices;
    private Object selectedTarget;

    public DeviceController(ObservableList devices) {
        this.devices = devices;
    }

    public ObservableList getDevices() {
        return devices;
    }

    public Object getSelectedTarget() {
        return selectedTarget;
    }

    public void setSelectedTarget(Object selectedTarget) {
        this.selectedTarget = selectedTarget;
    }
}

package unnamed;

public abstract class DeviceDescriptor extends StateAccessor implements ModelAccessor {
    protected DeviceDescriptor(String name, int id) {
        super(name, id);
    }

    public abstract Object devicesField();

    public abstract Object enabledField();

    public abstract Object customNameField();
}

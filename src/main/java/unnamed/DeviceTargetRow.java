package unnamed;

public class DeviceTargetRow extends AbstractNode {
    public static DeviceTargetRow create(Object... parts) {
        return new DeviceTargetRow().with(parts);
    }
}

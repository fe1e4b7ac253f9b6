package unnamed;

/**
 * Abstract device object joining SimpleDeviceBase with reference and value-holder roles; it
 * declares no members itself.
 */
public abstract class DeviceObject extends SimpleDeviceBase implements com.drarovan.ramona.core.DeviceRef, com.drarovan.ramona.core.RefNode, ObjectInfo, ValueHolder {
}

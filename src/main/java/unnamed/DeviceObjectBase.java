package unnamed;

/**
 * Abstract ModelObject subtype with no members, returned by DeviceApi's copyDeviceObjectBase.
 */
public abstract class DeviceObjectBase extends ModelObject {
}

/*
 * Abstract device object base with no added members.
 */
package unnamed;

public abstract class SimpleDeviceBase extends DeviceObjectBase {
}

/*
 * Abstract class joining DeviceStateBase with the DeviceRef, RefNode and StateValue interfaces,
 * declaring nothing itself.
 */
package unnamed;

public abstract class DeviceState extends DeviceStateBase implements com.drarovan.ramona.core.DeviceRef, com.drarovan.ramona.core.RefNode, StateValue {
}

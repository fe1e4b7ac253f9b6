/*
 * Abstract container device that also acts as a core device reference and reference node.
 */
package unnamed;

public abstract class CoreDevice extends ContainerDevice implements com.drarovan.ramona.core.DeviceRef, com.drarovan.ramona.core.RefNode {
}

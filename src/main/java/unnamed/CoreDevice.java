package unnamed;

public abstract class CoreDevice extends ContainerNodeBase implements com.drarovan.ramona.core.DeviceRef, com.drarovan.ramona.core.RefNode {
}

package unnamed;

public interface DeviceNode extends com.drarovan.flt.document.core.iface.DeviceNode, ParentNode {
}

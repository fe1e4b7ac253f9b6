/*
 * Device node whose nestIn, unless overridden, throws UnsupportedOperationException naming the
 * node.
 */
package unnamed;

public interface DeviceNode extends com.drarovan.flt.document.core.iface.DeviceNode, ParentNode {
    default NestedChain nestIn(TrackContext parent) {
        throw new UnsupportedOperationException(getName() + " is no nested device chain");
    }
}

package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.RefNode;

public interface ContainerNode {
    TrackRef getTrackRef();

    DeviceRef getDeviceRef();

    ParentNode getParentNode();

    ContextRef getContextRef();

    ContainerNodeBase getCoreRef();

    RefNode getRefNode();

    Cursor getCursor();
}

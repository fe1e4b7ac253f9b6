/*
 * Read-only accessor interface that exposes one node through many typed views, from track and
 * device references to state type, kind, value and cursor, with no setters.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.RefNode;

public interface DeviceStateNode {
    TrackRef getTrackRef();

    DeviceRef getDeviceRef();

    StateTypeInfo getStateTypeInfo();

    StateBase getStateBase();

    StateKind getStateKind();

    StateObject getStateObject();

    ValueType getValueType();

    StateValue getStateValue();

    RefNode getRefNode();

    Cursor getCursor();
}

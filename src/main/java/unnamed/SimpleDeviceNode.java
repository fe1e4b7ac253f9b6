/*
 * Contract that exposes the references, type information and model objects behind a simple device
 * node, from its track and device references through to value holder, ref node and cursor.
 */
package unnamed;

import com.drarovan.ramona.core.DeviceRef;
import com.drarovan.ramona.core.RefNode;

public interface SimpleDeviceNode {
    TrackRef getTrackRef();

    DeviceRef getDeviceRef();

    DeviceTypeInfo getDeviceTypeInfo();

    SimpleDeviceBase getSimpleDeviceBase();

    DeviceObjectBase getDeviceObjectBase();

    TypeInfo getTypeInfo();

    ObjectTypeInfo getObjectTypeInfo();

    ObjectInfo getObjectInfo();

    ModelTypeInfo getModelTypeInfo();

    ModelObject getModelObject();

    DeviceNodeInfo getDeviceNode();

    ValueHolder getValueRef();

    RefNode getRefNode();

    Cursor getCursor();
}

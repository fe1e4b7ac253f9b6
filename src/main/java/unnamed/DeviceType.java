/*
 * Abstract Cursor subclass implementing several type-info interfaces and TrackRef, with no new
 * members.
 */
package unnamed;

public abstract class DeviceType extends Cursor implements DeviceTypeInfo, ObjectTypeInfo, ModelTypeInfo, DeviceNodeInfo, TypeInfo, TrackRef {
}

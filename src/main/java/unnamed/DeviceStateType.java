/*
 * Singleton implementing several type and reference interfaces at once; the private constructor
 * keeps INSTANCE the only object.
 */
package unnamed;

public class DeviceStateType extends Cursor implements StateTypeInfo, StateKind, TrackRef, ValueType {
    public static final DeviceStateType INSTANCE = new DeviceStateType();

    private DeviceStateType() {
    }
}

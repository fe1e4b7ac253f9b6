package unnamed;

/**
 * Field descriptor for a device id setting; the constructor passes the name, id, owner and flags
 * on to FieldDescriptor.
 */
public class DeviceIdSetting extends FieldDescriptor {
    public DeviceIdSetting(String name, int id, Object owner, Object defaultValue, int flags) {
        super(name, id, owner, flags);
    }
}

/*
 * One shared class descriptor that stands for every device role at once, since it implements each
 * role's class interface.
 */
package unnamed;

public class DeviceClass extends ModelClass implements DeviceObjectBaseClass, DeviceComponentClass, DeviceNodeClass, DeviceElementClass, DeviceItemClass, DeviceEntityClass, DeviceModelClass, DeviceRecordClass, DeviceDataClass, DeviceUnitClass, DataObjectClass {
    public static final DeviceClass INSTANCE = new DeviceClass();
}

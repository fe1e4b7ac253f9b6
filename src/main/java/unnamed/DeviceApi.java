/*
 * Exposes one device object under each role of the device model hierarchy. For every role it pairs
 * a getter for that role's class descriptor with a copy method that returns the object typed as
 * the role. DeviceClass implements all of these class interfaces in a single instance. Callers
 * pick the pair matching the role they need; the types involved differ only by declared type.
 */
package unnamed;

import com.drarovan.flt.document.core.master.device.Device;

public interface DeviceApi {
    ModelClass getModelClass();

    com.drarovan.ramona.core.ModelObject copyModelObject();

    DeviceObjectBaseClass getDeviceObjectBaseClass();

    DeviceObjectBase copyDeviceObjectBase();

    DeviceComponentClass getDeviceComponentClass();

    DeviceComponent copyDeviceComponent();

    DeviceNodeClass getDeviceNodeClass();

    DeviceNode copyDeviceNode();

    DeviceElementClass getDeviceElementClass();

    DeviceElement copyDeviceElement();

    DeviceItem copyDeviceItem();

    DeviceItemClass getDeviceItemClass();

    DeviceEntityClass getDeviceEntityClass();

    DeviceEntity copyDeviceEntity();

    DeviceModelClass getDeviceModelClass();

    DeviceModel copyDeviceModel();

    DeviceRecordClass getDeviceRecordClass();

    DeviceRecord copyDeviceRecord();

    DeviceDataClass getDeviceDataClass();

    DeviceData copyDeviceData();

    DeviceUnitClass getDeviceUnitClass();

    DeviceUnit copyDeviceUnit();

    com.drarovan.ramona.core.DataObject copyDataObject();

    DataObjectClass getDataObjectClass();
}

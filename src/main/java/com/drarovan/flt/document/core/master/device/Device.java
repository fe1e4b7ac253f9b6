/*
 * Declares an abstract device that extends DeviceBase and takes on many device interfaces plus
 * DataObject at once, adding no members of its own. Concrete subclasses must supply whatever those
 * types leave abstract.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceBase;
import unnamed.DeviceComponent;
import unnamed.DeviceData;
import unnamed.DeviceElement;
import unnamed.DeviceEntity;
import unnamed.DeviceModel;
import unnamed.DeviceRecord;
import unnamed.DeviceUnit;

public abstract class Device extends DeviceBase implements DeviceComponent, DeviceElement, DeviceEntity, DeviceModel, DeviceRecord, DeviceData, DeviceUnit, unnamed.DeviceNode, unnamed.DeviceItem, com.drarovan.ramona.core.DataObject {
}

/*
 * Abstract device base joining DeviceBase with many role interfaces. It declares nothing itself,
 * leaving any unimplemented methods to subclasses.
 */
package unnamed;

public abstract class Device extends DeviceBase implements DeviceComponent, DeviceElement, DeviceEntity, DeviceModel, DeviceRecord, DeviceData, DeviceUnit, DeviceNode, DeviceItem
{
}

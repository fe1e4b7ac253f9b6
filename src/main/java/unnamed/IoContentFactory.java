/*
 * Picks the cell for each element of an I/O channel strip: the part gets a ChannelIo view, while
 * devices and chains both get a device inspector wrapped in a frame.
 */
package unnamed;

class IoContentFactory extends ContentFactoryBase
{
    final IoLayoutFactory factory;

    IoContentFactory(IoLayoutFactory factory)
    {
        this.factory = factory;
    }

    @Override
    protected Component createForPart(PartRef part)
    {
        return ChannelIo.create(part, true);
    }

    @Override
    protected Component createForDevice(DeviceNode device)
    {
        Component cell = DeviceInspectorWidget.create(device);
        return ContentFrame.wrap(cell, -1);
    }

    @Override
    protected Component createForChain(DeviceNode chain)
    {
        Component cell = DeviceInspectorWidget.create(chain);
        return ContentFrame.wrap(cell, -1);
    }
}

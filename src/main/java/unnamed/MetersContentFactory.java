/*
 * Gives each element of a meters channel strip, whether the part, a device or a chain, a meters
 * widget created for that element.
 */
package unnamed;

class MetersContentFactory extends ContentFactoryBase
{
    final MetersLayoutFactory factory;

    MetersContentFactory(MetersLayoutFactory factory)
    {
        this.factory = factory;
    }

    @Override
    protected Component createForPart(PartRef part)
    {
        return MetersWidget.create(part);
    }

    @Override
    protected Component createForDevice(DeviceNode device)
    {
        return MetersWidget.create(device);
    }

    @Override
    protected Component createForChain(DeviceNode chain)
    {
        return MetersWidget.create(chain);
    }
}

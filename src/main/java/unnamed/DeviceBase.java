/*
 * Abstract device base that answers every device, model and data type query with the single
 * DeviceClass descriptor. Every copy request is answered with a copy made by ObjectCopier.
 * getDefaultState supplies the descriptor for all class lookups, and toCachedView produces the
 * copy that each copy method and clone return. setUp is an empty final hook.
 */
package unnamed;

public abstract class DeviceBase extends DeviceObjectBase implements DeviceApi
{
    protected DeviceBase()
    {
    }

    protected final void setUp()
    {
    }

    /**
     * Casts this to Device before copying, so a subclass that is not a Device fails with
     * ClassCastException; the copier's result is cast back to Device.
     */
    public Device toCachedView()
    {
        return (Device) new com.drarovan.ramona.core.ObjectCopier().copy( (Device) this );
    }

    /**
     * Returns the shared DeviceClass singleton whatever the instance; every get...Class method
     * here delegates to it.
     */
    public DeviceClass getDefaultState()
    {
        return DeviceClass.INSTANCE;
    }

    @Override
    public ModelClass getModelClass()
    {
        return getDefaultState();
    }

    @Override
    public com.drarovan.ramona.core.ModelObject copyModelObject()
    {
        return toCachedView();
    }

    @Override
    public DeviceObjectBaseClass getDeviceObjectBaseClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceObjectBase copyDeviceObjectBase()
    {
        return toCachedView();
    }

    @Override
    public DeviceComponentClass getDeviceComponentClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceComponent copyDeviceComponent()
    {
        return toCachedView();
    }

    @Override
    public DeviceNodeClass getDeviceNodeClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceNode copyDeviceNode()
    {
        return toCachedView();
    }

    @Override
    public DeviceElementClass getDeviceElementClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceElement copyDeviceElement()
    {
        return toCachedView();
    }

    @Override
    public DeviceItem copyDeviceItem()
    {
        return toCachedView();
    }

    @Override
    public DeviceItemClass getDeviceItemClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceEntityClass getDeviceEntityClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceEntity copyDeviceEntity()
    {
        return toCachedView();
    }

    @Override
    public DeviceModelClass getDeviceModelClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceModel copyDeviceModel()
    {
        return toCachedView();
    }

    @Override
    public DeviceRecordClass getDeviceRecordClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceRecord copyDeviceRecord()
    {
        return toCachedView();
    }

    @Override
    public DeviceDataClass getDeviceDataClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceData copyDeviceData()
    {
        return toCachedView();
    }

    @Override
    public DeviceUnitClass getDeviceUnitClass()
    {
        return getDefaultState();
    }

    @Override
    public DeviceUnit copyDeviceUnit()
    {
        return toCachedView();
    }

    @Override
    public com.drarovan.ramona.core.DataObject copyDataObject()
    {
        return toCachedView();
    }

    @Override
    public DataObjectClass getDataObjectClass()
    {
        return getDefaultState();
    }

    /**
     * Overridden without super.clone, so it cannot throw CloneNotSupportedException; it returns an
     * ObjectCopier copy like the other copy methods.
     */
    @Override
    public Object clone()
    {
        return toCachedView();
    }
}

package unnamed;

import java.util.List;
import java.util.UUID;

/**
 * Result descriptor for device folder entries.
 */
public class DeviceFolderResult extends AbstractResultDescriptor
{
    /**
     * Instance of this event type
     */
    public static final DeviceFolderResult INSTANCE = new DeviceFolderResult();

    /**
     * Default constructor
     * Only instantiated by static initialization
     */
    private DeviceFolderResult()
    {
        // Only the static INSTANCE is ever built, so this name and id are set once when the class
        // initializes.
        super("drarovan_device_folder_result", 1323);
    }

    /**
     * Create all request fields of this class
     */
    @Override
    public void createRequestFields()
    {
        setRequestFields(AbstractResultDescriptor.NO_REQUEST_FIELDS);
    }

    /**
     * Add all created fields of this class to the list
     *
     * @param fieldList The List this class should add its fields to
     */
    @Override
    protected void addFields(final List fieldList)
    {
        super.addFields(fieldList);
        // Base fields go in first, then device id, then device version.
        addField(getDeviceIdSetting(), fieldList);
        addField(getDeviceVersionSetting(), fieldList);
    }

    /**
     * Initialize all stale (modified) values of this class.
     */
    @Override
    public void initializeStale()
    {
        super.initializeStale();
    }

    /**
     * Get the value class represented by this type
     *
     * @return Value class
     */
    @Override
    public Class getValueClass()
    {
        return DeviceFolderEntry.class;
    }

    /**
     * Creates a new result entry.
     */
    protected DeviceFolderEntry newResult()
    {
        return new DeviceFolderEntry();
    }

    /**
     * @return always <code>false</code> for this result
     */
    @Override
    public boolean isLeaf()
    {
        // Every entry of this result reports itself as not a leaf.
        return false;
    }

    /**
     * Unique identifier for device
     *
     * @see DeviceIdSetting
     */
    public DeviceIdSetting getDeviceIdSetting()
    {
        // The setting is created on the first call and kept statically. INSTANCE must already be
        // assigned, or the owner passed in is null.
        if (deviceIdSetting == null) {
            // Id 5054 is the UUID id handled by setUuidProperty and getUuidProperty.
            deviceIdSetting = new DeviceIdSetting("device_id", 5054,
                INSTANCE, null, 264);
        }
        assert FloatLibrary.isCodeGenAvailable(deviceIdSetting != null);

        return deviceIdSetting;
    }

    /**
     * Detailed device version
     *
     * @see IntSetting
     */
    public IntSetting getDeviceVersionSetting()
    {
        if (deviceVersionSetting == null) {
            // Id 5145 is the int id that stores the device version. The whole int range is
            // allowed.
            deviceVersionSetting = new IntSetting("device_version", 5145,
                INSTANCE, null, 264, Integer.MIN_VALUE, Integer.MAX_VALUE);
        }
        assert FloatLibrary.isCodeGenAvailable(deviceVersionSetting != null);

        return deviceVersionSetting;
    }

    /**
     * Set an int value for the given field id of the given object.
     *
     * @param descriptor  Descriptor
     * @param fieldId     Field id to set
     * @param intProperty Int property to set
     */
    protected void setIntProperty(final DeviceFolderEntry descriptor,
        final int fieldId, final int intProperty)
    {
        assert FloatLibrary.isCodeGenAvailable(descriptor != null);
        assert FloatLibrary.isCodeGenAvailable(fieldId != 0);
        // Ids 5035 (flags), 5145 (device version) and 5864 (mode) are stored on the entry; every
        // other id goes to the base type.
        switch (fieldId) {
            case 5035:
                descriptor.flags = intProperty;
                break;
            case 5145:
                descriptor.deviceVersion = intProperty;
                break;
            case 5864:
                descriptor.mode = intProperty;
                break;
            default:
                super.setInt(descriptor, fieldId, intProperty);
                break;
        }
    }

    /**
     * Get an int value for the given field id of the given object.
     *
     * @param descriptor Descriptor
     * @param fieldId    Field id to get
     * @return Int property
     */
    public int getIntProperty(final DeviceFolderEntry descriptor,
        final int fieldId)
    {
        assert FloatLibrary.isCodeGenAvailable(descriptor != null);
        assert FloatLibrary.isCodeGenAvailable(fieldId != 0);
        switch (fieldId) {
            case 5035:
                return descriptor.getFlags();
            case 5145:
                return descriptor.getDeviceVersion();
            case 5864:
                return descriptor.getMode();
            // Id 14 can only be read here. Setting id 14 falls through to the base type.
            case 14:
                return descriptor.getTypeId();
            default:
                return super.getInt(descriptor, fieldId);
        }
    }

    /**
     * Set a UUID property for the given field id of the given object.
     *
     * @param descriptor   Descriptor
     * @param fieldId      Field id to set
     * @param uuidProperty Uuid property
     */
    protected void setUuidProperty(final DeviceFolderEntry descriptor,
        final int fieldId, final UUID uuidProperty)
    {
        assert FloatLibrary.isCodeGenAvailable(descriptor != null);
        assert FloatLibrary.isCodeGenAvailable(fieldId != 0);
        // Only id 5054 is stored as the device id; any other id goes to the base type.
        switch (fieldId) {
            case 5054:
                descriptor.deviceId = uuidProperty;
                break;
            default:
                super.setUuid(descriptor, fieldId, uuidProperty);
                break;
        }
    }

    /**
     * Get a UUID property for the given field id of the given object.
     *
     * @param descriptor Descriptor
     * @param fieldId    Field id to get
     * @return Uuid property
     */
    public UUID getUuidProperty(final DeviceFolderEntry descriptor,
        final int fieldId)
    {
        assert FloatLibrary.isCodeGenAvailable(descriptor != null);
        assert FloatLibrary.isCodeGenAvailable(fieldId != 0);
        switch (fieldId) {
            case 5054:
                return descriptor.getDeviceId();
            default:
                return super.getUuid(descriptor, fieldId);
        }
    }
    /**
     * Unique identifier for device
     * @see DeviceIdSetting
     */
    private static DeviceIdSetting deviceIdSetting = null;

    /**
     * Detailed device version
     * @see IntSetting
     */
    private static IntSetting deviceVersionSetting = null;

    /**
     * These overloads cast to DeviceFolderEntry. Passing any other object throws
     * ClassCastException.
     */
    @Override
    public int getInt(ResultObject object, int fieldId) {
        return getIntProperty((DeviceFolderEntry)object, fieldId);
    }

    @Override
    protected void setInt(ResultObject object, int fieldId, int value) {
        setIntProperty((DeviceFolderEntry)object, fieldId, value);
    }

    @Override
    public int getInt(EntryObject object, int fieldId) {
        return getIntProperty((DeviceFolderEntry)object, fieldId);
    }

    @Override
    protected void setInt(EntryObject object, int fieldId, int value) {
        setIntProperty((DeviceFolderEntry)object, fieldId, value);
    }

    @Override
    protected com.drarovan.ramona.core.ModelObject createInstance() {
        return newResult();
    }

    @Override
    protected void setInt(com.drarovan.ramona.core.ModelObject object, int fieldId, int value) {
        setIntProperty((DeviceFolderEntry)object, fieldId, value);
    }

    @Override
    public int getInt(com.drarovan.ramona.core.ModelObject object, int fieldId) {
        return getIntProperty((DeviceFolderEntry)object, fieldId);
    }

    @Override
    protected void setUuid(com.drarovan.ramona.core.StateObject object, int fieldId, UUID value) {
        setUuidProperty((DeviceFolderEntry)object, fieldId, value);
    }

    @Override
    public UUID getUuid(com.drarovan.ramona.core.StateObject object, int fieldId) {
        return getUuidProperty((DeviceFolderEntry)object, fieldId);
    }

    @Override
    protected void setIntValue(com.drarovan.ramona.core.StateObject object, int fieldId, int value) {
        setIntProperty((DeviceFolderEntry)object, fieldId, value);
    }

    @Override
    public int getIntValue(com.drarovan.ramona.core.StateObject object, int fieldId) {
        return getIntProperty((DeviceFolderEntry)object, fieldId);
    }
}

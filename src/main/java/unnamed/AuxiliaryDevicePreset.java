/*
 * Describes the schema class for an auxiliary device preset. It inherits from PresetDescriptor and
 * registers five extra fields: a device UUID, a strong reference to preset contents, two grid
 * coordinates and an accent colour. It then routes typed reads, writes and listener changes for
 * those fields by attribute code. Each field descriptor sits in a static slot and is built on the
 * first call of its getter, so collectFields and every other caller share one descriptor per
 * field. The generic entry points inherited from the superclass cast the atom to
 * AuxiliaryDevicePresetObject and forward to typed handlers. Those handlers switch on the
 * attribute code and pass any code they do not match to the superclass version of the same
 * operation.
 */
package unnamed;

import com.drarovan.ramona.core.ColorValue;
import com.drarovan.ramona.core.RamonaAtom;
import com.drarovan.ramona.core.RamonaObject;

import java.util.List;
import java.util.UUID;

/**
 * Every descriptor this class builds names INSTANCE as its owner. The attribute codes given to
 * those descriptors (6342, 6343, 6682, 6683 and 9795) are the keys the typed handlers below switch
 * on, so changing a code in a getter means changing the matching cases too.
 */
public class AuxiliaryDevicePreset
    extends PresetDescriptor
{
    /**
     * The shared instance is declared before the descriptor slots, and Java runs static
     * initialisers in textual order. The explicit null assignments below therefore run after this
     * constructor has finished. If the constructor ever called a getter, the cached descriptor
     * would be reset to null and later rebuilt as a second object.
     */
    public static final AuxiliaryDevicePreset INSTANCE = new AuxiliaryDevicePreset();

    /**
     * Each slot stays null until its getter runs once, and the same object is returned on every
     * later call.
     */
    private static DeviceIdSetting deviceUuidProperty = null;
    private static AtomDescriptor contentsProperty = null;
    private static IntFieldDescriptor gridXProperty = null;
    private static IntFieldDescriptor gridYProperty = null;
    private static ColorFieldDescriptor accentColorProperty = null;

    private AuxiliaryDevicePreset()
    {
        // The private constructor uses a fixed type name and code, so outside code reaches this
        // class only through INSTANCE.
        super("auxiliary_device_preset", 1745);
    }

    protected AuxiliaryDevicePreset(String typeName, int typeCode)
    {
        // Lets a subclass reuse these fields and this dispatch logic under its own type name and
        // code.
        super(typeName, typeCode);
    }

    @Override
    public void initSuperclass()
    {
        // Links this schema class to PresetDescriptor's shared instance, which supplies the
        // inherited fields and the fallback handling for unknown codes.
        setSuperclass(PresetDescriptor.INSTANCE);
    }

    @Override
    protected void collectFields(List out)
    {
        // Superclass fields are collected first, so inherited fields come before this class's five
        // in the output list, in the order they are added below.
        super.collectFields(out);

        addField(getDeviceUuid(), out);
        addField(getContents(), out);
        addField(getGridX(), out);
        addField(getGridY(), out);
        addField(getAccentColor(), out);
        // The not_engine flag is set on the class as a whole after its fields are gathered. The
        // contents and accent colour descriptors also carry the same flag individually.
        setClassAttribute("not_engine", Boolean.TRUE);
    }

    @Override
    public void initialize()
    {
        super.initialize();
    }

    @Override
    public Class<AuxiliaryDevicePresetObject> getObjectClass()
    {
        return AuxiliaryDevicePresetObject.class;
    }

    @Override
    public String getCategory()
    {
        return "preset";
    }

    public DeviceIdSetting getDeviceUuid()
    {
        // The descriptor is built on the first call with code 6342, the key the UUID handlers
        // switch on. The assert evaluates only when Java assertions are enabled, and it passes the
        // non-null check to DeviceRegistry.isCodeGenAvailable.
        if (deviceUuidProperty == null)
            deviceUuidProperty = new DeviceIdSetting("device_UUID", 6342, INSTANCE, null, 394);
        assert DeviceRegistry.isCodeGenAvailable(deviceUuidProperty != null);
        return deviceUuidProperty;
    }

    public AtomDescriptor getContents()
    {
        if (contentsProperty == null)
        {
            // This is a STRONG reference to a PresetContentsDescriptor instance under code 6343,
            // which the reference handlers use as their key. It is marked not_engine inside the
            // null check, so the attribute is set exactly once.
            contentsProperty = new AtomDescriptor("contents", 6343, INSTANCE, PresetContentsDescriptor.INSTANCE, ReferenceStrength.STRONG, "contents", false, 394);
            contentsProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert DeviceRegistry.isCodeGenAvailable(contentsProperty != null);
        return contentsProperty;
    }

    public IntFieldDescriptor getGridX()
    {
        // grid_x uses code 6682, with Integer.MIN_VALUE and Integer.MAX_VALUE as its bounds, so
        // every int value lies within them.
        if (gridXProperty == null)
            gridXProperty = new IntFieldDescriptor("grid_x", 6682, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert DeviceRegistry.isCodeGenAvailable(gridXProperty != null);
        return gridXProperty;
    }

    public IntFieldDescriptor getGridY()
    {
        // grid_y uses code 6683 and the same full int bounds as grid_x.
        if (gridYProperty == null)
            gridYProperty = new IntFieldDescriptor("grid_y", 6683, INSTANCE, null, 394, Integer.MIN_VALUE, Integer.MAX_VALUE);
        assert DeviceRegistry.isCodeGenAvailable(gridYProperty != null);
        return gridYProperty;
    }

    public ColorFieldDescriptor getAccentColor()
    {
        if (accentColorProperty == null)
        {
            // The accent colour uses code 9795 with ColorPalette.DEFAULT, and the palette's first
            // entry, colorAt(0), is its default value. It is flagged not_engine once, at creation.
            accentColorProperty = new ColorFieldDescriptor("accent_color", 9795, INSTANCE, ColorPalette.DEFAULT, ColorPalette.DEFAULT.colorAt(0), 394);
            accentColorProperty.setAttribute("not_engine", Boolean.TRUE);
        }
        assert DeviceRegistry.isCodeGenAvailable(accentColorProperty != null);
        return accentColorProperty;
    }

    // Typed handlers; attribute codes not handled here go to the superclass.

    protected void assignPresetInt(AuxiliaryDevicePresetObject target, int attrNameCode, int value)
    {
        // Writes the object's field directly and so skips setGridX and setGridY, which
        // setPresetInt calls. Codes other than 6682 and 6683 go to super.assignInt. That call
        // reaches the PresetDescriptor version rather than this class's override, so the fallback
        // cannot loop back into this method.
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        switch (attrNameCode)
        {
            case 6682:
                target.gridX = value;
                break;
            case 6683:
                target.gridY = value;
                break;
            default:
                super.assignInt(target, attrNameCode, value);
        }
    }

    public int getPresetInt(AuxiliaryDevicePresetObject target, int attrNameCode)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Code 14 is answered here through getInheritedIntValue before the superclass is asked,
        // and 6682 and 6683 read the grid values. Any other code, for example 6342, drops out of
        // the switch to super.getInt.
        switch (attrNameCode)
        {
            case 14:
                return target.getInheritedIntValue();
            case 6682:
                return target.getGridXValue();
            case 6683:
                return target.getGridYValue();
        }
        return super.getInt(target, attrNameCode);
    }

    public void setPresetInt(AuxiliaryDevicePresetObject target, int attrNameCode, int value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Example: setPresetInt(obj, 6683, 5) calls obj.setGridY(5). setPresetInt(obj, 9795, 5)
        // matches no case and reaches super.setInt with the same arguments.
        switch (attrNameCode)
        {
            case 6682:
                target.setGridX(value);
                break;
            case 6683:
                target.setGridY(value);
                break;
            default:
                super.setInt(target, attrNameCode, value);
        }
    }

    public void changePresetInt(AuxiliaryDevicePresetObject target, int attrNameCode, int value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Uses the same codes as setPresetInt but routes them to changeGridX and changeGridY
        // instead of the setters. Any difference between set and change therefore lives in the
        // object class.
        switch (attrNameCode)
        {
            case 6682:
                target.changeGridX(value);
                break;
            case 6683:
                target.changeGridY(value);
                break;
            default:
                super.changeInt(target, attrNameCode, value);
        }
    }

    public void addPresetIntListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Listeners are attached per attribute: a listener passed with 6682 is handed only to the
        // grid x method, never to grid y. All other codes are registered through
        // super.addIntListener.
        switch (attrNameCode)
        {
            case 6682:
                target.addGridXListener(value);
                break;
            case 6683:
                target.addGridYListener(value);
                break;
            default:
                super.addIntListener(target, attrNameCode, value);
        }
    }

    public void removePresetIntListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // The code alone decides which object method handles the removal, so it must match the
        // code the listener was added with.
        switch (attrNameCode)
        {
            case 6682:
                target.removeGridXListener(value);
                break;
            case 6683:
                target.removeGridYListener(value);
                break;
            default:
                super.removeIntListener(target, attrNameCode, value);
        }
    }

    protected void assignPresetUuid(AuxiliaryDevicePresetObject target, int attrNameCode, UUID value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Only 6342 is a UUID code at this level. The value, including null, is stored straight
        // into deviceUuid without going through setDeviceUuid.
        switch (attrNameCode)
        {
            case 6342:
                target.deviceUuid = value;
                break;
            default:
                super.assignUuid(target, attrNameCode, value);
        }
    }

    public UUID getPresetUuid(AuxiliaryDevicePresetObject target, int attrNameCode)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Code 6342 returns the device UUID; every other code drops out of the switch to
        // super.getUuid.
        switch (attrNameCode)
        {
            case 6342:
                return target.getDeviceUuidValue();
        }
        return super.getUuid(target, attrNameCode);
    }

    public void setPresetUuid(AuxiliaryDevicePresetObject target, int attrNameCode, UUID value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // The UUID handlers mirror the int ones, but each has a single case, so any code other
        // than 6342 goes to the superclass.
        switch (attrNameCode)
        {
            case 6342:
                target.setDeviceUuid(value);
                break;
            default:
                super.setUuid(target, attrNameCode, value);
        }
    }

    public void changePresetUuid(AuxiliaryDevicePresetObject target, int attrNameCode, UUID value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Routes 6342 to changeDeviceUuid rather than to the setter used by setPresetUuid.
        switch (attrNameCode)
        {
            case 6342:
                target.changeDeviceUuid(value);
                break;
            default:
                super.changeUuid(target, attrNameCode, value);
        }
    }

    public void addPresetUuidListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        switch (attrNameCode)
        {
            case 6342:
                target.addDeviceUuidListener(value);
                break;
            default:
                super.addUuidListener(target, attrNameCode, value);
        }
    }

    public void removePresetUuidListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        switch (attrNameCode)
        {
            case 6342:
                target.removeDeviceUuidListener(value);
                break;
            default:
                super.removeUuidListener(target, attrNameCode, value);
        }
    }

    protected void assignPresetColor(AuxiliaryDevicePresetObject target, int attrNameCode, ColorValue value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // For code 9795 the value is cast to PaletteColor, so a ColorValue of any other class
        // throws ClassCastException. A null value passes the cast and is stored.
        switch (attrNameCode)
        {
            case 9795:
                target.accentColor = (PaletteColor)value;
                break;
            default:
                super.assignColor(target, attrNameCode, value);
        }
    }

    public ColorValue getPresetColor(AuxiliaryDevicePresetObject target, int attrNameCode)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Code 9795 returns the accent colour; other codes go to super.getColor.
        switch (attrNameCode)
        {
            case 9795:
                return target.getAccentColorValue();
        }
        return super.getColor(target, attrNameCode);
    }

    public void setPresetColor(AuxiliaryDevicePresetObject target, int attrNameCode, ColorValue value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Applies the same PaletteColor cast as assignPresetColor before setAccentColor runs, so a
        // colour of the wrong type fails before the setter is reached.
        switch (attrNameCode)
        {
            case 9795:
                target.setAccentColor((PaletteColor)value);
                break;
            default:
                super.setColor(target, attrNameCode, value);
        }
    }

    public void changePresetColor(AuxiliaryDevicePresetObject target, int attrNameCode, ColorValue value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Same cast rule as the setter; changeAccentColor receives the value already cast to
        // PaletteColor.
        switch (attrNameCode)
        {
            case 9795:
                target.changeAccentColor((PaletteColor)value);
                break;
            default:
                super.changeColor(target, attrNameCode, value);
        }
    }

    public void addPresetColorListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Only 9795 attaches to the accent colour here; other codes go to super.addColorListener.
        switch (attrNameCode)
        {
            case 9795:
                target.addAccentColorListener(value);
                break;
            default:
                super.addColorListener(target, attrNameCode, value);
        }
    }

    public void removePresetColorListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Removal uses the same single case as adding, so the code passed must be 9795 for the
        // accent colour listener to be removed at this level.
        switch (attrNameCode)
        {
            case 9795:
                target.removeAccentColorListener(value);
                break;
            default:
                super.removeColorListener(target, attrNameCode, value);
        }
    }

    protected void assignPresetReference(AuxiliaryDevicePresetObject target, int attrNameCode, RamonaObject value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // For code 6343 the value must be a PresetContents or null, or the cast throws. It is
        // written to the contents field directly.
        switch (attrNameCode)
        {
            case 6343:
                target.contents = (PresetContents)value;
                break;
            default:
                super.assignReference(target, attrNameCode, value);
        }
    }

    public RamonaObject getPresetReference(AuxiliaryDevicePresetObject target, int attrNameCode)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Code 6343 returns the contents reference; other codes go to super.getReference.
        switch (attrNameCode)
        {
            case 6343:
                return target.getContentsValue();
        }
        return super.getReference(target, attrNameCode);
    }

    public void setPresetReference(AuxiliaryDevicePresetObject target, int attrNameCode, RamonaObject value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // For 6343 the value is cast to PresetContents and then to ContentsObject, so it must be
        // an instance of both types, or null, before setContents receives it. The case returns
        // early, so only unmatched codes reach super.setReference after the switch.
        switch (attrNameCode)
        {
            case 6343:
                target.setContents((ContentsObject)(PresetContents)value);
                return;
        }
        super.setReference(target, attrNameCode, value);
    }

    public void changePresetReference(AuxiliaryDevicePresetObject target, int attrNameCode, RamonaObject value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Unlike setPresetReference, only the PresetContents cast is applied before changeContents
        // is called.
        switch (attrNameCode)
        {
            case 6343:
                target.changeContents((PresetContents)value);
                return;
        }
        super.changeReference(target, attrNameCode, value);
    }

    protected void addPresetReferenceListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // These reference listener handlers are protected, like the overrides that call them. Code
        // 6343 goes to the contents listener methods, and other codes fall through to the
        // superclass after the switch.
        switch (attrNameCode)
        {
            case 6343:
                target.addContentsListener(value);
                return;
        }
        super.addReferenceListener(target, attrNameCode, value);
    }

    protected void removePresetReferenceListener(AuxiliaryDevicePresetObject target, int attrNameCode, ValueListener value)
    {
        assert DeviceRegistry.isCodeGenAvailable(target != null);
        assert DeviceRegistry.isCodeGenAvailable(attrNameCode != 0);

        // Returns right after removing the contents listener, so super.removeReferenceListener
        // sees only codes other than 6343.
        switch (attrNameCode)
        {
            case 6343:
                target.removeContentsListener(value);
                return;
        }
        super.removeReferenceListener(target, attrNameCode, value);
    }

    // Untyped entry points that cast to the preset object and forward to the typed handlers.

    @Override
    protected void assignInt(RamonaObject object, int attrNameCode, int value)
    {
        // assignInt is the only generic entry here that takes a RamonaObject rather than a
        // RamonaAtom. Every entry casts to AuxiliaryDevicePresetObject, so an atom of another
        // class throws ClassCastException before any switch runs.
        assignPresetInt((AuxiliaryDevicePresetObject)object, attrNameCode, value);
    }

    @Override
    public int getInt(RamonaObject object, int attrNameCode)
    {
        // Example: getInt(obj, 6682) calls getPresetInt, which returns obj.getGridXValue().
        return getPresetInt((AuxiliaryDevicePresetObject)object, attrNameCode);
    }

    @Override
    protected void removeReferenceListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        removePresetReferenceListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    protected void addReferenceListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        addPresetReferenceListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void changeReference(RamonaAtom atom, int attrNameCode, RamonaObject value)
    {
        // Forwards to the change path, which differs from setReference in the cast it applies for
        // code 6343.
        changePresetReference((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void setReference(RamonaAtom atom, int attrNameCode, RamonaObject value)
    {
        setPresetReference((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    protected void assignReference(RamonaAtom atom, int attrNameCode, RamonaObject value)
    {
        assignPresetReference((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public RamonaObject getReference(RamonaAtom atom, int attrNameCode)
    {
        return getPresetReference((AuxiliaryDevicePresetObject)atom, attrNameCode);
    }

    @Override
    public void removeUuidListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        removePresetUuidListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void addUuidListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        addPresetUuidListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void changeUuid(RamonaAtom atom, int attrNameCode, UUID value)
    {
        changePresetUuid((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void setUuid(RamonaAtom atom, int attrNameCode, UUID value)
    {
        setPresetUuid((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    protected void assignUuid(RamonaAtom atom, int attrNameCode, UUID value)
    {
        assignPresetUuid((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public UUID getUuid(RamonaAtom atom, int attrNameCode)
    {
        return getPresetUuid((AuxiliaryDevicePresetObject)atom, attrNameCode);
    }

    @Override
    public void removeColorListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        removePresetColorListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void addColorListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        addPresetColorListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void changeColor(RamonaAtom atom, int attrNameCode, ColorValue value)
    {
        changePresetColor((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void setColor(RamonaAtom atom, int attrNameCode, ColorValue value)
    {
        setPresetColor((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    protected void assignColor(RamonaAtom atom, int attrNameCode, ColorValue value)
    {
        assignPresetColor((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public ColorValue getColor(RamonaAtom atom, int attrNameCode)
    {
        return getPresetColor((AuxiliaryDevicePresetObject)atom, attrNameCode);
    }

    @Override
    public void removeIntListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        removePresetIntListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void addIntListener(RamonaAtom atom, int attrNameCode, ValueListener value)
    {
        addPresetIntListener((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void changeInt(RamonaAtom atom, int attrNameCode, int value)
    {
        changePresetInt((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public void setInt(RamonaAtom atom, int attrNameCode, int value)
    {
        setPresetInt((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    protected void storeInt(RamonaAtom atom, int attrNameCode, int value)
    {
        // storeInt shares assignInt's path through assignPresetInt, so it also writes the fields
        // directly instead of calling setGridX or setGridY.
        assignPresetInt((AuxiliaryDevicePresetObject)atom, attrNameCode, value);
    }

    @Override
    public int readInt(RamonaAtom atom, int attrNameCode)
    {
        // readInt and getInt both end in getPresetInt, so they return the same value for each
        // code, code 14 included.
        return getPresetInt((AuxiliaryDevicePresetObject)atom, attrNameCode);
    }
}

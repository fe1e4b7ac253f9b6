/*
 * Singleton enum type whose values are the LibraryDeviceKind constants; describing an entry is
 * delegated to the LibraryDeviceKind constant stored in that entry.
 */
package unnamed;

import com.drarovan.ramona.core.EnumValue;

public class LibraryDeviceType extends EnumType {

    public static final LibraryDeviceType INSTANCE = new LibraryDeviceType();

    private LibraryDeviceType() {
        super("library_device_type", 1365);
    }

    public LibraryDeviceKind[] getValues() {
        return LibraryDeviceKind.values();
    }

    @Override
    protected void describeEntry(EnumEntry parameter) {
        ((LibraryDeviceKind) parameter.getValue()).describe(parameter);
    }

    @Override
    public EnumValue[] getEnumValues() {
        return getValues();
    }

}

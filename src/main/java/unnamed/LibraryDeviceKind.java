/*
 * Device kinds exposed as enum values; ids and format ids both come from the ordinal.
 */
package unnamed;

public enum LibraryDeviceKind implements com.drarovan.ramona.core.EnumValue {
    SAMPLER, NATIVE, NITRO;

    private SettingOwner owner;

    /**
     * Reordering the constants changes these ids; e.g. NITRO is 2, and its key is "nitro".
     */
    public int getId() {
        return ordinal();
    }

    public String getKey() {
        return name().toLowerCase();
    }

    public int getFormatId() {
        return ordinal();
    }

    public String getSettingsKey() {
        return LibraryDeviceType.INSTANCE.getName();
    }

    public SettingOwner getOwner() {
        return owner;
    }

    void describe(EnumEntry entry) {
    }
}

/*
 * Lists the state-variable filter types with numeric ids and string keys. All constants share
 * format id 974 and one settings key. Declaration order does not follow id order: BYPASS is
 * declared first but has id 13, and LOWPASS12 has ordinal 1 but id 0. Stored values therefore need
 * getId and fromId, not ordinal() or values() indexing. Ids 0 to 17 are each used exactly once,
 * and fromId maps each one back to the constant that carries it.
 */
package unnamed;

public enum SvfFilterType implements com.drarovan.ramona.core.EnumValue {
    BYPASS(13, "bypass"),
    LOWPASS12(0, "lowpass12"),
    LOWPASS24(8, "lowpass24"),
    LOWPASS36(14, "lowpass36"),
    LOWPASS48(15, "lowpass48"),
    LOWPASS6(9, "lowpass6"),
    HIGHPASS12(1, "highpass12"),
    HIGHPASS6(10, "highpass6"),
    HIGHPASS24(11, "highpass24"),
    HIGHPASS36(16, "highpass36"),
    HIGHPASS48(17, "highpass48"),
    BANDPASS(2, "bandpass"),
    BANDPASS12(12, "bandpass12"),
    BELL(3, "bell"),
    NOTCH(4, "notch"),
    LOSHELF(5, "loshelf"),
    HISHELF(6, "hishelf"),
    ALLPASS(7, "allpass");

    private final int typeId;
    private final String key;
    private SettingOwner owner;

    /**
     * For example, fromId(13) returns BYPASS, fromId(8) returns LOWPASS24, and any id outside 0 to
     * 17 returns null.
     */
    public static SvfFilterType fromId(int id) {
        switch(id) {
            case 0:
                return LOWPASS12;
            case 1:
                return HIGHPASS12;
            case 2:
                return BANDPASS;
            case 3:
                return BELL;
            case 4:
                return NOTCH;
            case 5:
                return LOSHELF;
            case 6:
                return HISHELF;
            case 7:
                return ALLPASS;
            case 8:
                return LOWPASS24;
            case 9:
                return LOWPASS6;
            case 10:
                return HIGHPASS6;
            case 11:
                return HIGHPASS24;
            case 12:
                return BANDPASS12;
            case 13:
                return BYPASS;
            case 14:
                return LOWPASS36;
            case 15:
                return LOWPASS48;
            case 16:
                return HIGHPASS36;
            case 17:
                return HIGHPASS48;
            default:
                return null;
        }
    }

    private SvfFilterType(int id, String key) {
        assert key != null;

        assert !key.isEmpty();

        this.typeId = id;
        this.key = key;
    }

    @Override
    public int getId() {
        return this.typeId;
    }

    @Override
    public String getKey() {
        return this.key;
    }

    @Override
    public int getFormatId() {

        return 974;
    }

    @Override
    public String getSettingsKey() {
        return "float_core.svf_filter_type";
    }

    @Override
    public SettingOwner getOwner() {
        return this.owner;
    }

    /**
     * The owner can be set only once per constant, and the asserts enforce this only when
     * assertions are enabled. Because each constant is a singleton, the owner applies to the whole
     * process.
     */
    public void setOwner(SettingOwner owner) {
        assert owner != null;

        assert this.owner == null;

        this.owner = owner;
    }
}

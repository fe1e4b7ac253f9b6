/*
 * Holds plug-in format settings: an index flag that starts false and three FormatSetting slots for
 * the "CLAP", "VST3" and "VST2" tags. The first two are created with true and the last with false;
 * all four are fixed objects returned by their getters.
 */
package unnamed;

public class PluginList {
    private final BoolSetting index = new BoolSetting(false);
    private final FormatSetting primary = new FormatSetting("CLAP", true);
    private final FormatSetting secondary = new FormatSetting("VST3", true);
    private final FormatSetting tertiary = new FormatSetting("VST2", false);

    public BoolSetting getIndex() {
        return index;
    }

    public FormatSetting getPrimary() {
        return primary;
    }

    public FormatSetting getSecondary() {
        return secondary;
    }

    public FormatSetting getTertiary() {
        return tertiary;
    }
}

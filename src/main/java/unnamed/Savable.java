/*
 * Target that can be marked as a preset setting.
 */
package unnamed;

public interface Savable {
    void setPresetSetting(boolean value);
}

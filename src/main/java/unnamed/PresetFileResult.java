/*
 * Preset file entry with a name, description and load id. The fields are package-private with no
 * setters, so code in the same package assigns them directly.
 */
package unnamed;

public class PresetFileResult extends PresetFileBase {
    String name;
    String description;
    String presetLoadId;

    public String getName() {
        return name;
    }

    public String getDescription() {
        return description;
    }

    public String getPresetLoadId() {
        return presetLoadId;
    }
}

/*
 * Subtype of PresetFileHolder that adds no members.
 */
package unnamed;

public class PresetFileBase extends PresetFileHolder {
}

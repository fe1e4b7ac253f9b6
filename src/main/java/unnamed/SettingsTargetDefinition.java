/*
 * Marker interface with no members, used to tag settings target definition types.
 */
package unnamed;

public interface SettingsTargetDefinition {
}

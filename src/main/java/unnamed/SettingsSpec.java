/*
 * Marker interface with no members, used to tag settings spec types.
 */
package unnamed;

public interface SettingsSpec {
}

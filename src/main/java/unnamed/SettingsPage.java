/*
 * Marker interface with no members, used to tag settings page types.
 */
package unnamed;

public interface SettingsPage {
}

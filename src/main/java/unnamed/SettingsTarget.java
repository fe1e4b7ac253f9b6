/*
 * Marker interface with no members, used to tag settings target types.
 */
package unnamed;

public interface SettingsTarget {
}

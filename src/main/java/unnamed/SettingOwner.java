/*
 * Marker interface with no members, used to tag setting owner types.
 */
package unnamed;

public interface SettingOwner {
}

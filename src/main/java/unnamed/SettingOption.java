/*
 * Marker interface with no members, used to tag setting option types.
 */
package unnamed;

public interface SettingOption {
}

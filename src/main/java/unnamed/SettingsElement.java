/*
 * Marker interface with no members, used to tag settings element types.
 */
package unnamed;

public interface SettingsElement {
}

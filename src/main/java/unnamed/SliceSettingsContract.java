/*
 * Marker interface with no members, used to tag slice settings contracts.
 */
package unnamed;

public interface SliceSettingsContract {
}

/*
 * Marker interface that adds no members to PitchGridExtensionOBase.
 */
package unnamed;

public interface PitchGridExtensionO extends PitchGridExtensionOBase {
}

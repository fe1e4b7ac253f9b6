/*
 * Marker interface that adds no members to PitchGridExtensionLBase, which PitchGridExtensionT
 * shares.
 */
package unnamed;

public interface PitchGridExtensionL extends PitchGridExtensionLBase {
}

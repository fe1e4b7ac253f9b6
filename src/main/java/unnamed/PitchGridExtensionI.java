/*
 * Marker interface that adds no members to PitchGridExtensionIBase.
 */
package unnamed;

public interface PitchGridExtensionI extends PitchGridExtensionIBase {
}

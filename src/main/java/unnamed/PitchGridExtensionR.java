/*
 * Marker interface that adds no members to PitchGridExtensionRBase.
 */
package unnamed;

public interface PitchGridExtensionR extends PitchGridExtensionRBase {
}

/*
 * Marker interface that adds no members to PitchGridExtensionUBase.
 */
package unnamed;

public interface PitchGridExtensionU extends PitchGridExtensionUBase {
}

/*
 * Marker interface that adds no members to PitchGridExtensionSBase.
 */
package unnamed;

public interface PitchGridExtensionS extends PitchGridExtensionSBase {
}

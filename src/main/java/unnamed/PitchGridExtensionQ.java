/*
 * Marker interface that adds no members to PitchGridExtensionQBase.
 */
package unnamed;

public interface PitchGridExtensionQ extends PitchGridExtensionQBase {
}

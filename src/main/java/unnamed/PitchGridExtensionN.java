/*
 * Marker interface that adds no members to PitchGridExtensionNBase.
 */
package unnamed;

public interface PitchGridExtensionN extends PitchGridExtensionNBase {
}

/*
 * Marker interface that adds no members to PitchGridExtensionMBase.
 */
package unnamed;

public interface PitchGridExtensionM extends PitchGridExtensionMBase {
}

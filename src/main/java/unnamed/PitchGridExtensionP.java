/*
 * Marker interface that adds no members to PitchGridExtensionPBase.
 */
package unnamed;

public interface PitchGridExtensionP extends PitchGridExtensionPBase {
}

/*
 * Marker interface that adds no members to PitchGridExtensionKBase.
 */
package unnamed;

public interface PitchGridExtensionK extends PitchGridExtensionKBase {
}

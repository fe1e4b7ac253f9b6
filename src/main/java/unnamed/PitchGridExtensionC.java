/*
 * Marker interface that adds no members to PitchGridExtensionCBase.
 */
package unnamed;

public interface PitchGridExtensionC extends PitchGridExtensionCBase {
}

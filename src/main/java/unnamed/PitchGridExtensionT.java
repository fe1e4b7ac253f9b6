/*
 * Marker interface that extends PitchGridExtensionLBase, the same parent as PitchGridExtensionL.
 */
package unnamed;

public interface PitchGridExtensionT extends PitchGridExtensionLBase {
}

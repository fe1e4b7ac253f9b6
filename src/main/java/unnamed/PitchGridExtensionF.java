/*
 * Marker interface that inherits everything from PitchGridExtensionBase and declares nothing.
 */
package unnamed;

public interface PitchGridExtensionF extends PitchGridExtensionBase {
}

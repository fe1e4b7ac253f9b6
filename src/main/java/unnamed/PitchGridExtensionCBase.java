/*
 * Declares an empty interface without any methods.
 */
package unnamed;

public interface PitchGridExtensionCBase {
}

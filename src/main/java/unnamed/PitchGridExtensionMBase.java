/*
 * Declares an empty interface with no declared methods.
 */
package unnamed;

public interface PitchGridExtensionMBase {
}

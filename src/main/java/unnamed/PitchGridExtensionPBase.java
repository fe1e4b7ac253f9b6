/*
 * Declares an empty interface with nothing required of implementers.
 */
package unnamed;

public interface PitchGridExtensionPBase {
}

/*
 * Declares an empty interface, imposing no methods on implementers.
 */
package unnamed;

public interface PitchGridExtensionNBase {
}

/*
 * Declares an empty interface defining no methods at all.
 */
package unnamed;

public interface PitchGridExtensionQBase {
}

/*
 * Declares an empty interface with no methods to supply.
 */
package unnamed;

public interface PitchGridExtensionRBase {
}

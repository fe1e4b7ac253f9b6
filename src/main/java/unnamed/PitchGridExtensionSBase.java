/*
 * Declares an empty interface; it lists no methods.
 */
package unnamed;

public interface PitchGridExtensionSBase {
}

/*
 * Declares an empty interface carrying no required methods.
 */
package unnamed;

public interface PitchGridExtensionUBase {
}

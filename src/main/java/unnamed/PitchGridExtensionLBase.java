/*
 * Declares an empty interface containing no method declarations.
 */
package unnamed;

public interface PitchGridExtensionLBase {
}

/*
 * Declares an empty interface; implementers add nothing.
 */
package unnamed;

public interface PitchGridExtensionKBase {
}

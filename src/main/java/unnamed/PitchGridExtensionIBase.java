/*
 * Declares an empty interface that requires no members.
 */
package unnamed;

public interface PitchGridExtensionIBase {
}

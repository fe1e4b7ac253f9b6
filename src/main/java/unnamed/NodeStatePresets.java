/*
 * Declares no members and serves only as a type for implementors.
 */
package unnamed;

public interface NodeStatePresets {
}

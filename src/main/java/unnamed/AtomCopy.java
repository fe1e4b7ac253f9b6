/*
 * Marker interface for copied atoms; it declares no members.
 */
package unnamed;

public interface AtomCopy {
}

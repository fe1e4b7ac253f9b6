/*
 * Marker interface for atom types; it declares no members.
 */
package unnamed;

public interface AtomType {
}

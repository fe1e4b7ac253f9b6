/*
 * Marker interface for atom data; it declares no members.
 */
package unnamed;

public interface AtomData {
}

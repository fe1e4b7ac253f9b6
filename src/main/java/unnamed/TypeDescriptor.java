/*
 * Marker interface with no members; implementing it only tags a type as a TypeDescriptor.
 */
package unnamed;

public interface TypeDescriptor {
}

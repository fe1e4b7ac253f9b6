/*
 * Empty interface that exists only as a type with no members.
 */
package unnamed;

public interface NodeDescriptor {
}

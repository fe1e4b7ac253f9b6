/*
 * Empty interface with no members; classes can implement it only as a type.
 */
package unnamed;

public interface ComponentClass {
}

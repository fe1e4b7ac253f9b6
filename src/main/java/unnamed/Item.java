/*
 * Interface with no members that serves purely as a type.
 */
package unnamed;

public interface Item {
}

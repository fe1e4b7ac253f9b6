/*
 * Adds no members of its own and only extends oGL.
 */
package unnamed;

public interface M2w extends oGL {
}

/*
 * An empty interface that only extends oGL and adds no members of its own.
 */
package unnamed;

public interface AIF extends oGL {
}

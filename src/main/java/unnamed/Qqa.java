/*
 * Interface Qqa extends oGL and declares no members of its own.
 */
package unnamed;

public interface Qqa extends oGL {
}

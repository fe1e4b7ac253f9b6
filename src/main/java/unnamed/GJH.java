/*
 * Extends oGL and declares nothing of its own.
 */
package unnamed;

public interface GJH extends oGL {
}

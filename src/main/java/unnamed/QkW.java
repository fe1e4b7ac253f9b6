/*
 * Interface QkW extends oGL and declares no members of its own.
 */
package unnamed;

public interface QkW extends oGL {
}

/*
 * Implemented by anything that reacts to an escape action.
 */
package unnamed;

public interface Escapable {
    void handleEscape();
}

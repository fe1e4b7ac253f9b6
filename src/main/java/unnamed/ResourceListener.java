/*
 * Listener that is told to invalidate.
 */
package unnamed;

public interface ResourceListener {
    void invalidate();
}

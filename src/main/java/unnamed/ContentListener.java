/*
 * Callback interface whose single default method does nothing, so implementers override it only
 * when needed.
 */
package unnamed;

public interface ContentListener {
    default void contentChanged() {
    }
}

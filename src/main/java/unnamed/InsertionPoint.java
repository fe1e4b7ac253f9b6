/*
 * Insertion point whose default insert rejects every item with UnsupportedOperationException.
 */
package unnamed;

public interface InsertionPoint {
    default void insert(ClipboardItem item) {
        throw new UnsupportedOperationException();
    }
}

/*
 * Callbacks for ranges of items inserted into or removed from a list.
 */
package unnamed;

public interface ListListener {
    void itemsInserted(Object ref, int index, int count);

    void itemsRemoved(Object ref, int index, int count);
}

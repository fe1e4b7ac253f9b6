/*
 * List listener subtype that adds no methods of its own.
 */
package unnamed;

public interface ListObserver extends ListListener {
}

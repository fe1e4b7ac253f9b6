package unnamed;

/**
 * Callback that turns an item into the component that displays it.
 */
@FunctionalInterface
public interface ItemRenderer {
    Component render(Object item);
}

package unnamed;

/**
 * Function that maps an item to its color value.
 */
@FunctionalInterface
public interface ItemColorProvider {
    Object colorFor(Object item);
}

/*
 * Contract for items that can turn themselves into a single value object.
 */
package unnamed;

public interface WritableItem {
    Object toValue();
}

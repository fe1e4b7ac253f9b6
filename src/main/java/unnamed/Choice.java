/*
 * Choice that pairs an item with its options.
 */
package unnamed;

public interface Choice {
    Object getItem();

    Options getOptions();
}

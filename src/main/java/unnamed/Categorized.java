/*
 * Contract for items that expose a category id and their string resources.
 */
package unnamed;

public interface Categorized {
    int getCategoryId();

    StringTable getResources();
}

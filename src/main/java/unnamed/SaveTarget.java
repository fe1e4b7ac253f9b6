/*
 * Target that can be told to save.
 */
package unnamed;

public interface SaveTarget {
    void save();
}

/*
 * Lookup of toggle colours by name.
 */
package unnamed;

public interface ToggleColorSet {
    ToggleColors get(String name);
}

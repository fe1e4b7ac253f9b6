/*
 * Declares no members; implementing it adds a type but no behaviour.
 */
package unnamed;

public interface ThemeAware {
}

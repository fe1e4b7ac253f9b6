/*
 * Declares no members; Theme implements it as a type with no behaviour.
 */
package unnamed;

public interface ThemeBase {
}

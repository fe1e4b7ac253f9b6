/*
 * Declares a memberless interface used only as a type.
 */
package unnamed;

public interface StyledComponentType {
}

/*
 * Empty interface naming layout component types; it has no members.
 */
package unnamed;

public interface LayoutComponentType {
}

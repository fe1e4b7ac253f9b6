/*
 * Empty interface used as the type of layout component definitions.
 */
package unnamed;

public interface LayoutComponentDefinition {
}

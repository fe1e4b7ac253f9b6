/*
 * Empty interface with no members, serving only as a type name.
 */
package unnamed;

public interface ThemeWidgetType {
}

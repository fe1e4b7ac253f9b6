/*
 * Functional lookup of the icon name for a child item.
 */
package unnamed;

@FunctionalInterface
public interface ChildAccess {
    DisplayName getIconName(Object item);
}

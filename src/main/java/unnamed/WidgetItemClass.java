package unnamed;

/**
 * Marker interface with no members, used purely as a type.
 */
public interface WidgetItemClass {
}

package unnamed;

/**
 * Declares no members and exists purely as a type.
 */
public interface WidgetTarget {
}

package unnamed;

/**
 * Empty interface with no methods, serving only as a type.
 */
public interface WidgetNode {
}

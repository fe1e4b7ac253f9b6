package unnamed;

/**
 * Empty interface with no methods, used only as a type.
 */
public interface WidgetElementClass {
}

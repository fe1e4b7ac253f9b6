package unnamed;

/**
 * Single-method factory building a UI component for a given item.
 */
public interface WidgetFactory {
    Component createWidget(Object item);
}

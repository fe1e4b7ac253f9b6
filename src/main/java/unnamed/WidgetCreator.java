/*
 * Single-method factory turning an arbitrary object into a UI component.
 */
package unnamed;

public interface WidgetCreator {
    Component createWidget(Object object);
}

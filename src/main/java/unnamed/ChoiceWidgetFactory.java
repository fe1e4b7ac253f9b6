/*
 * A functional factory making one widget for a given choice id, as Chooser does per id.
 */
package unnamed;

@FunctionalInterface
public interface ChoiceWidgetFactory {
    Component createWidget(Object id);
}

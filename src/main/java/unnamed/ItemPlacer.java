package unnamed;

/**
 * Functional interface that inherits its single abstract method from WidgetInserter and adds none.
 */
@FunctionalInterface
public interface ItemPlacer extends WidgetInserter {
}

package unnamed;

/**
 * Abstract node carrying five widget marker interfaces and adding no members.
 */
public class WidgetModel extends AbstractNode implements WidgetNode, WidgetElement, WidgetComponent, WidgetItem, WidgetEntity {
}

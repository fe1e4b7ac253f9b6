package unnamed;

public class WidgetModel extends AbstractNode {
}

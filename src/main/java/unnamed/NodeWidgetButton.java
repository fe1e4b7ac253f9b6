package unnamed;

public class NodeWidgetButton {
}

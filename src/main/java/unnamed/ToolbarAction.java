package unnamed;

public class ToolbarAction {
}

package unnamed;

public class TabbedPanel {
}

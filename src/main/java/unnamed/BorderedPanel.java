package unnamed;

public class BorderedPanel {
}

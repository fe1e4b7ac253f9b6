package unnamed;

public class LayoutRenderer {
}

package unnamed;

public class DividerColor {
}

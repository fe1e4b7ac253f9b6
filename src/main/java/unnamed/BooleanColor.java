package unnamed;

public class BooleanColor {
}

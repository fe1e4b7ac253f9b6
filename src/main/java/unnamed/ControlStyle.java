package unnamed;

public class ControlStyle {
}

package unnamed;

public class MouseAction {
}

package unnamed;

public class InputAction {
}

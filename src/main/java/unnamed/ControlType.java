package unnamed;

public class ControlType {
}

package unnamed;

public class ControlRows {
}

package unnamed;

public class SignalDragHandler {
}

package unnamed;

/**
 * A DragHandler that keeps the SignalRoutingView given at construction and declares no methods
 * itself.
 */
public class SignalDragHandler implements DragHandler {
    private final SignalRoutingView view;

    public SignalDragHandler(SignalRoutingView view) {
        this.view = view;
    }
}

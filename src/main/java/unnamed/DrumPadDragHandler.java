package unnamed;

/**
 * Drag handler bound to one DrumPadView given at construction.
 */
public class DrumPadDragHandler implements DragHandler {
    private final DrumPadView view;

    public DrumPadDragHandler(DrumPadView view) {
        this.view = view;
    }
}

package unnamed;

/**
 * Target interface exposing its component, an index and a handler for drag deltas.
 */
public interface DragTarget {
    Component getComponent();

    int getIndex();

    void onDrag(double deltaX, double deltaY);
}

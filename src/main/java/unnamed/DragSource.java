/*
 * Drag source interface whose create factory returns a Handle component with the label as its
 * text. The default methods leave the mode alone, refuse every drag and add nothing to DragData,
 * so implementers override them to take part in dragging.
 */
package unnamed;

public interface DragSource {
    static DragSource create(Object dragObject, Object kind, Object origin, Object label) {
        return new Handle(label);
    }

    final class Handle extends Component implements DragSource {
        Handle(Object label) {
            setText(label);
        }
    }

    default void setMode(ButtonMode mode) {
    }

    default boolean acceptsDrag(java.util.List items) {
        return false;
    }

    default void populateDrag(java.util.List items, DragData data) {
    }
}

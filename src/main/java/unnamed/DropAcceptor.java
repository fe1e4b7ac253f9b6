package unnamed;

/**
 * Checks whether a dragged item fits, and builds an insertion point at a screen position.
 */
public interface DropAcceptor {
    boolean canAcceptDrop(DragItem item);

    InsertionPoint createInsertionPoint(DragItem item, ScreenPoint position);
}

package unnamed;

/**
 * Interface that is told the current DropTarget through a setter.
 */
public interface DropHighlightTarget {
    void setDropTarget(DropTarget target);
}

/*
 * Accepts pasted items: canAccept is checked first, then getInsertionPoint says where each item
 * goes.
 */
package unnamed;

public interface ClipboardDropTarget {
    boolean canAccept(ClipboardItem item);

    InsertionPoint getInsertionPoint(ClipboardItem item, InsertionContext context);
}

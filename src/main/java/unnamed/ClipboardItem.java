/*
 * Empty marker type for items that a ClipboardDropTarget can accept and insert.
 */
package unnamed;

public interface ClipboardItem {
}

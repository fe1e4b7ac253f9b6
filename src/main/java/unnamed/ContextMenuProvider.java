/*
 * Hook for adding context menu entries; its default adds nothing.
 */
package unnamed;

public interface ContextMenuProvider {
    default void addContextMenuItems(Serializer menu, ContextMenuTarget target, java.util.List items, ContextMenuEvent event) {
    }
}

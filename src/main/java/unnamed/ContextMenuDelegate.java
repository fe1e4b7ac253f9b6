/*
 * Forwards context menu requests to a search results tree. The menu is built from the tree's own
 * getItems, and the target, items and event passed in are ignored.
 */
package unnamed;

import java.util.List;

class ContextMenuDelegate implements ContextMenuProvider {

   final SearchResultsTree delegate;

   ContextMenuDelegate(SearchResultsTree tree) {
      this.delegate=tree;
   }

   @Override
   public void addContextMenuItems(Serializer menu, ContextMenuTarget target, List items, ContextMenuEvent event) {
      this.delegate.buildContextMenu(menu, this.delegate.getItems());
   }
}

/*
 * Menu toggle that adds one collection to, or removes it from, a whole list of items at once. Each
 * item is cast to ItemHandler and attached to or detached from the collection.
 */
package unnamed;

import java.util.List;

class BulkToggleAction extends ToggleAction {

   final List items;
   final UserCollection item;
   final SearchResultsWidgetBase owner;

   BulkToggleAction(SearchResultsWidgetBase owner, boolean selected, List items, UserCollection collection) {
      super(selected);
      this.owner=owner;
      this.items=items;
      this.item=collection;
   }

   @Override
   public void setBoolValue(boolean value) {
      // Only a real change acts, so setting the current value again leaves every item untouched.
      if(value!=this.getBoolValue()) {
         super.setBoolValue(value);
         this.items.stream().forEach((entry) -> {
            if(value) {
               ((ItemHandler)entry).attach(this.item);
            } else {
               ((ItemHandler)entry).detach(this.item);
            }
         });
      }
   }
}

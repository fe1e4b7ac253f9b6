/*
 * Moves each item vertically to its origin's Y plus the layout's offset. Each position is computed
 * from the origin rather than the current Y, so repeated layouts do not add up shifts.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public class OffsetLayout extends ItemLayout {
   public OffsetLayout(ClipOwner owner, Collection components, double verticalOffset) {
      super(owner, components, verticalOffset);
   }

   @Override
   protected void layoutChildren() {
      Iterator iterator = this.getItems().iterator();

      while(iterator.hasNext()) {
         LayoutItem item = (LayoutItem)iterator.next();
         item.setY(item.getOrigin().getY() + this.getOffset());
      }

   }
}

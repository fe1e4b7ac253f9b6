/*
 * Stream loader whose readValue reads two consecutive EntryLists, the first with flag false and
 * the second with true. It returns the first list, with the second one's entries appended when
 * there are any.
 */
package unnamed;

import java.io.IOException;

import com.drarovan.base.io.DataReader;

public class MetadataSplitWidget
   extends StreamLoader
{
   public MetadataSplitWidget(LoaderContext page, int pageID)
   {
      super(page, true, pageID);
   }

   protected EntryList readWidget(DataReader in)
      throws IOException
   {
      // Checked only when assertions are enabled.
      assert Asserts.check(!in.isAtEnd());
      
      // Must be read before the second list, because both come from the same stream in order.
      EntryList widget = EntryList.read(in, false);
      
         // The second list is merged into the first only when it has entries.
         EntryList slot = EntryList.read(in, true);
         if (slot.size() > 0)
         {
            widget.addAll((EntryContainer) slot);
         }
         return widget;
   }
   
   @Override
   protected Object readValue(DataReader in)
      throws IOException
   {
      return readWidget(in);
   }
   
}

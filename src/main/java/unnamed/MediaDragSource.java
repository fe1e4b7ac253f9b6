/*
 * Lets items dragged from the media tree carry their files. Each dragged node's value must be
 * file-backed. Items with no file reference add nothing, plain files go in as files, and entries
 * inside a file go in as file references.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;
import java.util.List;

class MediaDragSource implements DragSource {
   final MediaManagerPanel owner;

   MediaDragSource(MediaManagerPanel panel) {
      super();
      owner = panel;
   }

   @Override
   public boolean acceptsDrag(List items) {
      // Every selection may be dragged, including an empty one.
      return true;
   }

   @Override
   public void populateDrag(List items, DragData dataSet) {
      Iterator iterator = items.iterator();

      while (iterator.hasNext()) {
         // Each node value is cast to FileBacked, so a node holding any other value fails here
         // with a ClassCastException.
         TreeNode treeItem = (TreeNode) iterator.next();
         com.drarovan.base.io.FileReference id =
            ((com.drarovan.flt.document.core.iface.FileBacked) treeItem.getValue())
               .getFileReference();
         if (id != null) {
            File file = id.getFile();
            // Plain files are dragged as files, entries inside a file as references
            if (id.getInnerPath().isEmpty()) {
               dataSet.addFile(file);
            } else {
               dataSet.addFileReference(id);
            }
         }
      }
   }
}

/*
 * File-read listener that refreshes the owning panel when a scan finishes or fails, but only while
 * the panel is showing.
 */
package unnamed;

import com.drarovan.base.io.FileRef;
import com.drarovan.flt.document.file.FileReadListener;
import com.drarovan.flt.library.metadata.master.Metadata;

class LibraryScanListener implements FileReadListener
{
   final PluginErrorsPanel owner;

   LibraryScanListener( PluginErrorsPanel panel )
   {
      owner = panel;
   }

   public void onScanComplete( Metadata info, FileRef files )
   {
      if ( owner.isShowing() )
      {
         owner.refresh();
      }
   }

   @Override
   public void onScanError( FileRef request, Exception e )
   {
      if ( owner.isShowing() )
      {
         owner.refresh();
      }
   }

   @Override
   public void onScanComplete( Object info, FileRef files )
   {
      // The untyped callback casts to Metadata and calls the typed overload, so a non-Metadata
      // info value throws ClassCastException.
      onScanComplete( ( Metadata ) info, files );
   }
}

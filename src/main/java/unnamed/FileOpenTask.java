/*
 * Runnable that, when run, hands the File held in a FilePath to the owning panel's scanFile.
 */
package unnamed;

import java.io.File;

class FileOpenTask implements Runnable
{
   final PluginErrorsPanel owner;
   final FilePath fileSource;

   FileOpenTask( PluginErrorsPanel panel, FilePath t )
   {
      owner = panel;
      fileSource = t;
   }

   @Override
   public void run()
   {
      owner.scanFile( ( File ) fileSource.getValue() );
   }
}

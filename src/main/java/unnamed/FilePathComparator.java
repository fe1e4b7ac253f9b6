/*
 * Orders FilePath entries by the path of the File each holds, ignoring case. The raw compare casts
 * both arguments and delegates to comparePaths.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

class FilePathComparator implements Comparator
{
   final PluginErrorsPanel owner;

   FilePathComparator( PluginErrorsPanel panel )
   {
      owner = panel;
   }

   @Override
   public int compare( Object obj1, Object obj2 )
   {
      return comparePaths( ( FilePath ) obj1, ( FilePath ) obj2 );
   }

   public int comparePaths( FilePath entry1, FilePath entry2 )
   {
      // Case is ignored, so "b/x" sorts after "A/y" because b ranks after a.
      return ( ( File ) entry1.getValue() ).getPath().compareToIgnoreCase( ( ( File ) entry2.getValue() ).getPath() );
   }
}

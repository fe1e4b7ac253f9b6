/*
 * Concrete song metadata widget. create() runs initLibraryWidget, initBase and
 * finishInitialization in order, then asserts validity.
 */
package unnamed;

public class SongMetadataWidget extends AbstractSongMetadataWidget
   implements SongMetadataWidgetInterface
{
   public static SongMetadataWidget create()
   {
      SongMetadataWidget nc = new SongMetadataWidget();
      nc.initDefaults();
      nc.finishInitialization();
      assert Checks.isValid(nc.isValid());
      return nc;
   }
   
   protected SongMetadataWidget()
   {
   }
   
   protected final void initDefaults()
   {
      super.initLibraryWidget();
      initBase();
   }
}

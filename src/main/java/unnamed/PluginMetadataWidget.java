/*
 * Concrete plugin metadata widget with no content of its own. create() runs initLibraryWidget,
 * initBase and finishInitialization in that order.
 */
package unnamed;

public class PluginMetadataWidget extends AbstractPluginMetadataWidget
   implements PluginMetadataWidgetInterface
{
   public static PluginMetadataWidget create()
   {
      PluginMetadataWidget nc = new PluginMetadataWidget();
      nc.initDefaults();
      nc.finishInitialization();
      assert Checks.isValid(nc.isValid());
      return nc;
   }
   
   protected PluginMetadataWidget()
   {
   }
   
   protected final void initDefaults()
   {
      super.initLibraryWidget();
      initBase();
   }
   
}

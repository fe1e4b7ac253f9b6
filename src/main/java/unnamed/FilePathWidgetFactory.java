/*
 * Widget factory that builds one row per entry by delegating to the owning panel's buildPluginRow.
 */
package unnamed;

class FilePathWidgetFactory implements WidgetFactory
{
   final PluginErrorsPanel owner;

   FilePathWidgetFactory( PluginErrorsPanel panel )
   {
      owner = panel;
   }

   @Override
   public Component createWidget( Object given )
   {
      return createWidgetFrom( ( FilePath ) given );
   }

   public Component createWidgetFrom( FilePath entry )
   {
      // Each entry must be a PluginError as well as a FilePath, or the cast throws.
      return owner.buildPluginRow( ( PluginError ) entry );
   }
}

/*
 * A NestedWidgetFactory that builds a new NestedDeviceChainWidget, through its create factory, for
 * each track context and chain context it is given.
 */
package unnamed;

class NestedDeviceChainWidgetFactory
   implements NestedWidgetFactory
{
   final NestedDeviceChainWidget widget;


   NestedDeviceChainWidgetFactory(NestedDeviceChainWidget widget)
   {
      this.widget = widget;
   }

   @Override
   public Component createNestedDeviceChainWidget(TrackContext trackContext, ChainContext chain)
   {
      return NestedDeviceChainWidget.create(trackContext, chain);
   }
}

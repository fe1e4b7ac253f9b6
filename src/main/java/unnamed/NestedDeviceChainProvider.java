/*
 * Feeds a ChainBuilder for a nested device chain. A document element maps to the owning widget's
 * rootWidget. Each chain node becomes a NestedChainFactory chain, built with the stored factory,
 * inside a fixed-inset frame.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentElement;

class NestedDeviceChainProvider
   implements ChainBuilder.Provider
{
   final NestedWidgetFactory factory;
   final NestedDeviceChainWidget widget;

   NestedDeviceChainProvider(NestedDeviceChainWidget widget, NestedWidgetFactory factory)
   {
      this.widget = widget;
      this.factory = factory;
   }

   @Override
   public Component createWidget(DocumentElement document, ChainContext chain)
   {
      // Every call returns the same header component held by the widget.
      return widget.rootWidget;
   }

   @Override
   public Component createWidget(ChainNode chainNode, ChainContext chain)
   {
      return ContentFrame.withInsets(NestedChainFactory.create(chainNode, factory, chain), 0, 0, 2, 0);
   }
}

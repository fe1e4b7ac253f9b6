/*
 * Builds an inspector panel for a track context: create runs initialize, then completeInit, and
 * asserts panel state. When the context is a DeviceChainSource, the content is a box holding a
 * chain header followed by stretch. For any other context, the content is an empty widget.
 */
package unnamed;

public class DeviceChainInspectorWidget
   extends ObservableBooleanBase
   implements InspectorWidgetApi
{
   public static DeviceChainInspectorWidget create(TrackContext ctx)
   {
      DeviceChainInspectorWidget widget = new DeviceChainInspectorWidget();
      widget.initialize(ctx);
      widget.completeInit();
      assert Checks.isPanelState(widget.getState());
      return widget;
   }

   protected DeviceChainInspectorWidget()
   {
   }

   protected final void initialize(TrackContext ctx)
   {
      // The track must be attached before the palette and content are set below.
      super.attachTrack(ctx);
      initObservableBase();

      setSkin((Skin) getPalette().getBackgroundColor());

      if (ctx instanceof DeviceChainSource) {
         DeviceChainSource header = (DeviceChainSource) ctx;

         ChainHeaderWidget chainHeader = ChainHeaderWidget.create(header);
         chainHeader.setButtonMode(ButtonMode.NORMAL);

         Box box = Box.create();
         setContent(box);
         box.add(chainHeader);
         box.addStretch();
      } else {
         setContent(EmptyWidgets.create());
      }
   }
}

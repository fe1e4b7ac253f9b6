/*
 * Header widget for a nested device chain that shows an expand button, a track header and a
 * channel label above the chain's own nested widgets. initialize builds the header into
 * rootWidget, binds the track and binds a TimeEvent cell to the track height value. It then
 * creates a ChainBuilder whose provider returns that header for the document element and nested
 * chains for child nodes. The content is a non-stretching box with the attached layout above the
 * attached chain.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.flt.widget.theme.ThemeContext;

public class NestedDeviceChainWidget
   extends NestedDeviceChainWidgetBase
   implements NestedDeviceChainWidgetApi
{
   private ChannelLabel meters;
   private TrackHeader header;
   Component rootWidget;
   private TimeEvent layout;

   public static NestedDeviceChainWidget create(TrackContext trackContext, ChainContext chain)
   {
      NestedDeviceChainWidget widget = new NestedDeviceChainWidget();
      widget.initialize(trackContext, chain);
      widget.completeInit();
      assert Checks.isHeaderState(widget.getState());
      return widget;
   }

   /**
    * Nests the device in the track context and passes the result as both the track context and the
    * chain context.
    */
   public static NestedDeviceChainWidget create(DeviceNode chain, TrackContext trackContext)
   {
      NestedChain nested = chain.nestIn(trackContext);
      return create(nested, nested);
   }

   protected NestedDeviceChainWidget()
   {
   }

   protected final void initialize(TrackContext trackContext, ChainContext chain) {
      // Built first so that rootWidget is already set when the provider, created below, hands it
      // out.
      rootWidget = createHeader(trackContext);

      super.bindTrack(trackContext);
      initBase();

      layout = TimeEvent.create(6L);
      // The layout cell is bound to the track's height value.
      bindCell(layout.getCell(), trackContext.getHeightValue());

      NestedWidgetFactory nestedWidgetFactory = new NestedDeviceChainWidgetFactory(this);
      ChainBuilder chainBuilder = ChainBuilder.create(trackContext, new NestedDeviceChainProvider(this, nestedWidgetFactory), chain);

      Box box = Box.create();
      box.setStretchable(false);
      box.setSpacing(0);
      box.add(attachWidget(layout, getMetrics()));
      box.add(attachChain(chainBuilder, getMetrics()));
      setContent(box);
   }

   protected Component createHeader(TrackContext trackContext) {
      Box box = Box.createStacked();
      box.addStretch();

      ButtonBuilder button = ButtonBuilder.create();
      button.setShortcut((DisplayName) getResources().getDisplayNames().get("Tree expand right"));
      button.setIcon(IconFactory.create());
      button.setEnabled(true);

      // The button's label and icon are bound to the chain device's name and icon source rather
      // than set once.
      bindCell(button.getLabelComponent(), trackContext.getChainDevice().getNameValue());
      bindCell(button.getIconComponent(), trackContext.getChainDevice().getIconSource().getValue());

      box.add(button);

      header = TrackHeader.create(trackContext);
      meters = ChannelLabel.create((ValueSource) trackContext.getLabelValue(), (ValueSource) trackContext.getDetailValue());
      meters.getAppearance().setLabelStyle((LabelStyle) getResources().getLabelStyles().get("Default"));
      meters.getAppearance().setTextSkin((Skin) getResources().getSkins().get("Light Text"));
      meters.setWeight(1.0F);

      Box outer = Box.create();
      outer.add(box);
      outer.add(header);
      outer.addStretch();
      outer.add(meters);

      ContentFrame frame = ContentFrame.withPadding(outer, 2);
      frame.setFillWidth(true);
      frame.setFillHeight(true);

      return frame;
   }

   @Override
   protected Component getRootWidget() {
      return rootWidget;
   }

   @Override
   public ChannelLabel getMeters() {
      return meters;
   }

   @Override
   public void markInitialized() {
      // Relies on meters, which createHeader assigns during initialize; calling this before
      // initialize would throw NullPointerException.
      meters.update();
   }

   @Override
   protected void applyTheme(ThemeContext theme) {
      super.applyTheme(theme);
      ColorValue color = theme.getForeground();
      // The theme foreground replaces the Light Text skin set in createHeader, and the track
      // header gets the same colour.
      meters.getAppearance().setTextSkin((Skin) color);
      header.setTextColor(color);
   }
}

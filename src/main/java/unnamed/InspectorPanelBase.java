/*
 * Builds an inspector view made of a fixed channel strip and a content slot whose one child is
 * swapped to follow the selection. buildChildren adds the strip and the slot, then refreshContent
 * posts a UI task that fills the slot with the solo/mute row when nothing is selected, or with the
 * subclass's buildPanel result for the first selected item. A change listener added to the
 * registry in save and taken out in load reruns that refresh on each change event. The strip ends
 * in a scrolling list of rows, each a six-column grid of slots holding a meter, a label and a
 * send-mode button. Subclasses must supply buildPanel and may add controls through addExtras.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.InspectedItem;
import com.drarovan.flt.document.core.iface.InspectorOptions;

public abstract class InspectorPanelBase extends ComponentPanel implements ContentListener {
   /**
    * Kept in a field so the identical instance reaches both register and unregister.
    */
   private final ChangeListener refreshListener = (var1) -> {
      this.onEvent((ChangeEvent)var1);
   };
   /**
    * Created once in the constructor; refreshContent replaces its child instead of rebuilding the
    * whole layout.
    */
   private AbstractNode panelContent;
   /**
    * Assigned by buildChannelStrip; null until that has run.
    */
   protected TextField header;

   protected InspectorPanelBase() {
      this.panelContent = AbstractNode.create();
   }

   protected final void initInspector(InspectorData var1, boolean var2, InspectorOptions var3) {
      super.initInspector(var1, var2, var3);
      this.refreshState();
   }

   @Override
   protected void save(Registry var1) {
      super.save(var1);
      var1.register(this.refreshListener);
   }

   @Override
   protected void load(Registry var1) {
      // Mirrors save in reverse: the listener comes off before the superclass step, where save
      // adds it after.
      var1.unregister(this.refreshListener);
      super.load(var1);
   }

   @Override
   protected void buildChildren(Layout var1) {
      // Order matters: strip first, then the content slot, then the refresh that fills the slot
      // later on the UI queue.
      this.addChildren(var1, new Component[]{this.buildChannelStrip()});
      var1.add(this.panelContent);
      this.refreshContent();
   }

   protected Component buildChannelStrip() {
      Layout var1 = this.createLayout();
      InspectorData var2 = this.getContext();
      this.header = this.createHeader(var2.getHeaderData());
      this.header.setEnabled(true);
      var1.add(this.header);
      // The switch shows the primary and secondary states, coloured with the palette accent.
      SwitchField var3 = SwitchField.create(var2.getPrimaryState(), var2.getSecondaryState(), this.getStyles().getPalette().getAccent());
      var3.setEnabled(true);
      var1.add(var3);
      // The cast needs the meter data's source to be a MeterSource, or a ClassCastException is
      // thrown.
      NotificationBuilder var4 = NotificationBuilder.fromSource((MeterSource)var2.getMeterData().getSource());
      // The scrolling slot list goes inside the notification builder's layout before the builder
      // itself joins the strip.
      this.addEntry(var4.getLayout(), var2.getMeterData().getTrack());
      var1.add(var4);
      return var1;
   }

   Component buildHeader(InspectorData var1) {
      TextLabel var2 = TextLabel.of("");
      // The title label starts empty and takes its text from the localized "inspector.channel"
      // entry.
      this.addLocalized(var2.getText(), "inspector.channel");
      TextLabel var3 = TextLabel.of("");
      var3.setValue(var1.getName());
      TextLabel var4 = TextLabel.of("");
      var4.setValue(var1.getInfo());
      ContentFrame var5 = ContentFrame.of(var2, 0, 0, 2, 2);
      var5.setFixed(true);
      var5.setAlign(Alignment.BOTTOM);
      var3.setAlign(Alignment.CENTER);
      var4.setAlign(Alignment.CENTER);
      // Stacks the title frame above two rows: name with the "All" choice, then info with the
      // "Same" choice.
      Layout var6 = Layout.comp(3, new Component[]{var5, Layout.row(3, new Component[]{var3, this.buildChoice(var1.getAllState(), "All")}), Layout.row(3, new Component[]{var4, this.buildChoice(var1.getSameState(), "Same")})});
      var6.setFramed(true);
      return var6;
   }

   protected Component buildSoloMuteRow() {
      Layout var1 = this.createLayout();
      InspectorData var2 = this.getContext();
      this.addChild(var1, this.buildFader(var2.getVolume(), (FaderStyle)null, false));
      this.addChild(var1, this.buildFader(var2.getPan(), (FaderStyle)null, false));
      // Runs between the pan fader and the solo button, so subclass controls appear at that spot
      // in the row.
      this.addExtras(var1);
      ButtonBuilder var3 = this.buildIconButton("solo.svg", var2.getSoloState());
      // Only the solo button gets a localized title; mute gets none.
      var3.setTitle((LocalizedText)this.getResources().getStrings().get("Solo"));
      this.addChild(var1, var3);
      this.addChild(var1, this.buildIconButton("mute.svg", var2.getMuteState()));
      Layout var4 = this.createLayout();
      this.addChildren(var4, new Component[]{var1});
      // The header goes after the fader and button row in the outer layout.
      this.addChildren(var4, new Component[]{this.buildHeader(var2)});
      return var4;
   }

   protected abstract Component buildPanel(InspectedItem var1);

   protected void addEntry(Layout var1, InspectedItem var2) {
      ListBuilder var3 = ListBuilder.create();
      // Each list element must be a RowData, or the cast in the factory fails.
      var3.setItemFactory((var1x) -> this.buildItem((RowData)var1x));
      var3.setItems(var2.getSource().getBounds());
      Binding var4 = Binding.create(var3, ViewMode.create());
      this.bind(var4.getTarget(), new Converter(Mappers.of(var2)));
      ScrollFrame var5 = ScrollFrame.wrap(var4);
      // Never scrolls sideways; scrolls vertically only when the rows overflow.
      var5.setScrollX(Visibility.NEVER);
      var5.setScrollY(Visibility.WHEN_NEEDED);
      this.addChildren(var1, new Component[]{var5});
   }

   private Component buildItem(RowData var1) {
      ListBuilder var2 = ListBuilder.create();
      var2.setItemFactory((var1x) -> this.buildSlot((SlotData)var1x));
      var2.setItems(var1.getList());
      // Six slots per row, so a row with 8 slots wraps onto a second line of 2.
      var2.setColumns(6);
      return var2;
   }

   private Component buildSlot(SlotData var1) {
      Meter var2 = Meter.create(var1, false, true);
      LabelElement var3 = LabelElement.of((DisplayName)var1.getLabel().getDisplayName());
      var3.setSkin((Skin)this.getSkins().getCurrent());
      var3.setAlign(Side.RIGHT);
      var3.setStyle((LabelStyle)this.getResources().getStyles().getLabel());
      IconButton var4 = IconButton.of(var1.getIcon());
      var4.setFlat(true);
      var4.setStyle((ButtonStyle)this.getResources().getButtons().get("Rounded flat narrow"));
      var4.setDisplayMode(DisplayMode.ICONS_ONLY);
      // Maps each send mode to its icon through sendIcon.
      var4.setIconSource((var0) -> {
         return sendIcon((SendMode)var0);
      });
      // The label and send button sit in a flow row above the meter, with a gap of 4 between them.
      Layout var5 = Layout.container();
      var5.setWeight(0.5F);
      Layout var6 = Layout.flow();
      var6.add(var3);
      var6.add(var4);
      var5.add(var6);
      var5.setGap(4L);
      var5.add(var2);
      return var5;
   }

   protected void addSection(Layout var1, InspectedItem var2) {
      ContentFrame var3 = ContentFrame.of(InspectorSection.create(var2, true, true, this.getSkins().getDefault()), 2, 2, 2, 0);
      var3.setSkin((Skin)this.getSkins().getDefault());
      var1.add(var3);
   }

   protected void addExtras(Layout var1) {
   }

   private void refreshContent() {
      // The task runs later, so the selection is read when it runs, not when the refresh was asked
      // for.
      UiTasks.post("inspector", () -> {
         if (this.selection.isEmpty()) {
            Component var1 = this.buildSoloMuteRow();
            var1.setVisible(true);
            this.panelContent.setChild(var1);
         } else {
            // Only the first selected item is shown, even when several are selected.
            Component var5 = this.buildPanel((InspectedItem)this.selection.get(0));
            var5.setVisible(true);
            this.panelContent.setChild(var5);
         }

      });
   }

   private void onEvent(ChangeEvent var1) {
      this.refreshContent();
   }

   private static DisplayName sendIcon(SendMode var0) {
      // Switching on a null mode throws NullPointerException; any mode other than the three listed
      // gets null, meaning no icon.
      switch(var0) {
      case AUTO:
         return new NamedValue("send_auto.svg");
      case PRE:
         return new NamedValue("send_pre.svg");
      case POST:
         return new NamedValue("send_post.svg");
      default:
         return null;
      }
   }
}

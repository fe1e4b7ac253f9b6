/*
 * Shows a two-part inspector: an upper view with the time range of an avT or avO selection, and a
 * lower view with an editor chosen by the type of the current item. A selection change runs
 * refreshContent, which rebuilds the upper view and rebinds the item handle. An item change runs
 * refreshDocumentPanel, which rebuilds the lower view for the document. Panels are built either
 * through create, which takes a document, or through setup or init with a host or a view context.
 * onAttach links a panel to the project's inspector selection only in the first case, and the
 * small layout helpers and formatValue serve subclasses that fill buildContent.
 */
package unnamed;

import com.drarovan.base.geom.BnF;
import com.drarovan.flt.document.core.iface.ZK2;
import com.drarovan.ramona.core.Gn;

public class InspectorPanel extends InspectorBase implements bfm {
   /**
    * Shared by every field that createValueField builds.
    */
   protected static EQa headerStyle = new Pixels(86L);
   private ZK2 document;
   private boolean readOnly;
   /**
    * Both views sit inside the group added in init; refreshContent and refreshDocumentPanel
    * replace what the views hold, never the group itself.
    */
   private final AbstractNode selectionView = AbstractNode.wDm();
   private final AbstractNode timeRangeView = AbstractNode.wDm();

   public static InspectorPanel create(ZK2 doc, boolean readOnly) {
      InspectorPanel panel = new InspectorPanel();
      // init and w_ run together inside the callback passed to EPj.qSq with the key "inspector",
      // the same key createPanelFor uses.
      EPj.qSq("inspector", () -> {
         panel.init(doc, readOnly);
         panel.w_();
      });

      assert bXu.OBv(panel.z_());

      return panel;
   }

   protected InspectorPanel() {
   }

   /**
    * document and readOnly are stored first because refreshDocumentPanel and createPanel read
    * them; both views join the group before either refresh fills them.
    */
   protected final void init(ZK2 doc, boolean readOnly) {
      this.document = doc;
      this.readOnly = readOnly;
      super.ZSe();
      this.initLayout();
      del groupComponent = del.Kgj(3);
      groupComponent.Uae(this.selectionView);
      groupComponent.Uae(this.timeRangeView);
      this.qSq(groupComponent);
      this.refreshContent();
      this.refreshDocumentPanel();
   }

   public void dispose() {
      // Clearing the document makes any later refreshDocumentPanel call do nothing.
      this.document = null;
      super.dispose();
   }

   public String getComponentId() {
      return "inspector";
   }

   protected final String getLocalizationScope() {
      return "inspector";
   }

   protected void onSelectionChanged(avQ oldSelection) {
      super.onSelectionChanged(oldSelection);
      this.refreshContent();
   }

   private void refreshContent() {
      // With no selection, the upper view empties and setItem(null) runs. If an item was shown,
      // updateItem sees a change and onItemChanged fires, so the lower view is rebuilt with the
      // empty-state panel; if the item was already null, nothing more happens.
      if (this.selection != null) {
         Component selectionPanel = this.buildSelectionPanel(this.selection);
         // buildSelectionPanel returns null for selections that are neither avT nor avO, and that
         // null is still passed on, which empties selectionView.
         if (selectionPanel != null) {
            selectionPanel.IM(true);
         }

         this.selectionView.qSq(selectionPanel);
         this.qSq(this.getItemHandle(), this.selection.Kgj().OMu(), true);
      } else {
         this.selectionView.qSq((BindingTarget)null);
         this.qSq(this.getItemHandle(), false);
         this.setItem((oGL)null);
      }

   }

   protected void onItemChanged(oGL oldItem) {
      super.onItemChanged(oldItem);
      this.refreshDocumentPanel();
   }

   private void refreshDocumentPanel() {
      // Does nothing without a document, for example after dispose or when init received a
      // document that is not a ZK2.
      if (this.document != null) {
         Component docPanel = this.createPanel(this.item, this.document);
         docPanel.IM(true);
         this.timeRangeView.qSq(docPanel);
      }

   }

   private Component buildSelectionPanel(avQ sel) {
      // avT is tested first, so a selection matching both types gets the panel from
      // buildTrackPanel.
      if (sel instanceof avT) {
         return this.buildTrackPanel((avT)sel);
      } else {
         return sel instanceof avO?this.buildClipPanel((avO)sel):null;
      }
   }

   private Component buildClipPanel(avO clip) {
      ng holder = clip.XMn();
      // Both callers pass true, so in this class the slider row is always present.
      Component timeRangePanel = this.buildTimeRangePanel(clip, holder.ZvP(), holder.dh_(), true);
      this.qSq(timeRangePanel.DYX(), holder.TRR());
      return timeRangePanel;
   }

   private Component buildTrackPanel(avT track) {
      sop rangeHolder = track.OBv();
      return this.buildTimeRangePanel(track, rangeHolder.ig(), rangeHolder.kKV(), true);
   }

   private Component buildTimeRangePanel(avQ sel, Gn startTime, Gn endTime, boolean addSlider) {
      del groupComponent = del.Kgj(3);
      // The left side holds a label with the localized "time_range" text, framed on its own.
      cCk labelWidget = cCk.jAH(this.Kgj("time_range", new Object[0]));
      labelWidget.qSq((drH)this.fq_().gai().qSq("Bold Smaller"));
      labelWidget.OBv((drx)this.QPV().HmS());
      labelWidget.ZvP(0.5F);
      ContentFrame labelFrame = ContentFrame.qSq(labelWidget, 0, 0, 3, 3);
      labelFrame.UzV(true);
      // One formatter, taken from the selection's settings, serves both time fields, so start and
      // end show in the same format.
      Idj settings = sel.hW_().qSq();
      oat formatter = settings.QTm();
      // The fields are read-only here: editable is false and no tick or beat action is passed.
      groupComponent.Uae(AbstractWidgetBuilder.createValueWidget(this.Kgj("from_time", new Object[0]), this.createValueField(startTime, false, formatter, null, null)));
      groupComponent.Uae(AbstractWidgetBuilder.createValueWidget(this.Kgj("to_time", new Object[0]), this.createValueField(endTime, false, formatter, null, null)));
      if (addSlider) {
         // The slider is built from both times, the document and the same settings the fields use.
         cCk slider = cCk.OBv(new anr(startTime, endTime, this.getDocument(), settings));
         slider.OBv((drx)this.QPV().HmS());
         slider.qSq(BnF.RIGHT);
         jNJ timeHeader = this.Kgj("time", new Object[0]);
         ContentFrame sliderFrame = ContentFrame.OBv(slider, 3);
         sliderFrame.UzV(true);
         sliderFrame.OoB(true);
         sliderFrame.Kgj((drx)this.QPV().kh1());
         sliderFrame.qSq(this.uBk().Qrh().OBv());
         sliderFrame.Hgn(fC.Hgn);
         sliderFrame.d_(timeHeader);
         groupComponent.Uae(AbstractWidgetBuilder.createValueWidget(timeHeader, sliderFrame));
      }

      ContentFrame valueContentFrame = ContentFrame.OBv(groupComponent, 3);
      valueContentFrame.Kgj((drx)this.QPV().SwB());
      // Forms a two-part row, with the label frame first and the value column second.
      del rowBox = del.Hgn(2, new Component[]{labelFrame, valueContentFrame});
      rowBox.a_(new Pixels(157L));
      ContentFrame contentFrame = ContentFrame.OBv(rowBox, 0);
      contentFrame.qSq(this.uBk().XMn().OBv());
      contentFrame.Kgj((drx)this.QPV().kKV());
      contentFrame.ZcM(false);
      contentFrame.a_(cG1.qSq());
      return contentFrame;
   }

   private static EQa getHeaderStyle() {
      return fC.Hgn;
   }

   private atH createValueField(Gn time, boolean editable, oat timeFormat, ValueListener tickAction, ValueListener beatAction) {


      // time must be non-null; the tick and beat actions are optional and are attached only when
      // given.
      assert bXu.OBv(time != null);

      atH filed = atH.GJx();
      filed.QTm(9999.0D);
      filed.OBv(new atK(aEv.REMAINDER, 2, editable, timeFormat));
      filed.qSq(this.fq_().qMb().tHi());
      if (tickAction != null) {
         filed.Ate(tickAction);
      }

      if (beatAction != null) {
         filed.vWc(beatAction);
      }

      filed.qSq(editable);
      filed.a_(headerStyle);
      filed.Hgn(getHeaderStyle());
      filed.OBv(new atK(aEv.REMAINDER, 2, editable, timeFormat));
      filed.Hgn(filed.gju(), time);
      return filed;
   }

   protected Component createPanel(oGL item, ZK2 doc) {
      // isObject is true exactly when an item is present; a null item leads to the
      // "no_item_selected" message panel.
      return item == null?createPanelFor(null, false, this.readOnly, doc):createPanelFor(item, true, this.readOnly, doc);
   }

   public static Component createPanelFor(oGL item, boolean isObject, boolean readOnly, ZK2 doc) {
      // Builds inside EPj.qSq under "inspector" and casts the result to Component.
      return (Component)EPj.qSq("inspector", () -> {
         return buildPanel(item, isObject, readOnly, doc);
      });
   }

   private static Component buildPanel(oGL item, boolean isObject, boolean readOnly, ZK2 doc) {
      // Empty state: a centered, localized message in an overlay inside a frame.
      if (item == null) {
         cCk label = cCk.ZvP("");
         label.d_(qSq("inspector", "no_item_selected", new Object[0]));
         label.qSq(BnF.CENTER);
         Overlay overlay = Overlay.qSq(label, true, true);
         overlay.a_(new Pixels(157L));
         ContentFrame contentFrame = ContentFrame.OBv(overlay, 0);
         contentFrame.ZcM(false);
         contentFrame.qSq(label.uBk().XMn().OBv());
         return contentFrame;
      } else {
         AbstractWidgetBuilder builder = null;
         // The first matching instanceof wins, so the order decides overlapping types. The FZI
         // branch stands above the dgq branch and hands its item to SJ as a dgq, while other dgq
         // items reach PI.
         if (item instanceof WOd) {
            builder = Ox.qSq((WOd)item, readOnly, doc);
         } else if (item instanceof aS1) {
            builder = TD.qSq((aS1)item, readOnly, doc);
         } else if (item instanceof Qqa) {
            builder = Ut.qSq((Qqa)item, readOnly, doc);
         } else if (item instanceof jpl) {
            builder = Um.qSq((jpl)item, readOnly, doc);
         } else if (item instanceof QkW) {
            builder = RA.qSq((QkW)item, readOnly, doc);
         } else if (item instanceof qqp) {
            builder = Te.qSq((qqp)item, readOnly, doc);
         } else if (item instanceof FZI) {
            builder = SJ.OBv((dgq)item, readOnly, doc);
         } else if (item instanceof Hvp) {
            builder = VN.qSq((Hvp)item, readOnly, doc);
         } else if (item instanceof hmw) {
            builder = Tq.qSq((hmw)item, readOnly, doc);
         } else if (item instanceof dgq) {
            builder = PI.qSq((dgq)item, readOnly, doc);
         } else if (item instanceof iAI) {
            builder = UC.qSq((iAI)item, readOnly, doc);
         } else if (item instanceof hKB) {
            builder = OA.qSq((hKB)item, readOnly, doc);
         } else if (item instanceof bkv) {
            builder = Qq.qSq((bkv)item, readOnly, doc);
         } else if (item instanceof wDC) {
            builder = RD.qSq((wDC)item, readOnly, doc);
         } else if (item instanceof FoS) {
            builder = VI.qSq((FoS)item, readOnly, doc);
         } else if (item instanceof wtu) {
            builder = Qx.qSq((wtu)item, readOnly, doc);
         } else if (item instanceof byI) {
            builder = QE.qSq((byI)item, readOnly, doc);
         } else if (item instanceof lQH) {
            builder = QB.qSq((lQH)item, readOnly, doc);
         } else if (item instanceof NDi) {
            builder = Sc.qSq((NDi)item, readOnly, doc);
         } else if (item instanceof AIF) {
            builder = Sg.qSq((AIF)item, readOnly, doc);
         } else if (item instanceof GJH) {
            builder = Qn.qSq((GJH)item, readOnly, doc);
         } else if (item instanceof chK) {
            builder = Tu.qSq((chK)item, readOnly, doc);
         } else if (item instanceof M2w) {
            builder = yC.qSq((M2w)item, readOnly, doc);
         } else if (item instanceof ycH) {
            builder = yc.qSq((ycH)item, readOnly, doc);
         } else if (item instanceof loh) {
            builder = Qj.qSq((loh)item, readOnly, doc);
         }

         // When no branch matches, builder stays null: with assertions on this check fails,
         // otherwise null goes back to the caller.
         assert bXu.OBv(builder != null);

         return builder;
      }
   }

   public ZK2 getDocument() {
      return this.document;
   }

   protected void onAttach() {
      super.onAttach();
      // Only panels with a CurrentProject document and neither a host nor a view context, as made
      // by create, follow the project's inspector selection.
      if (this.document instanceof com.drarovan.flt.app.CurrentProject project && this.host == null && this.viewContext == null) {
         connect(new Component.Prop(selection -> {
            // Updates go through setSelection, so refreshContent and the listeners run; they are
            // skipped whenever XAw() is false.
            if (this.XAw()) {
               this.setSelection((avQ)selection);
            }
         }), project.getInspectorSelection());
      }
   }

   private InspectorHost host;

   protected final void setup(InspectorHost host, boolean regular, com.drarovan.flt.document.core.iface.NodeReference nodeRef) {
      this.host = host;
      // readOnly is the inverse of regular, and the document is not set here.
      this.readOnly = !regular;
      super.ZSe();
      this.initLayout();
   }

   protected void afterSetup() {
      // Subclasses fill the column in buildContent, and the column then becomes this panel's
      // content.
      Box content = Box.column(3);
      this.buildContent(content);
      this.qSq(content);
   }

   protected void buildContent(Box content) {
   }

   protected InspectorHost context() {
      return this.host;
   }

   protected Theme appearance() {
      return this.getTheme();
   }

   protected void bindTitle(TextLabel label, Object title) {
      connect(label.textProperty(), title);
   }

   protected void addSection(Box content, Component section) {
      content.add(section);
   }

   protected Box createSection() {
      return Box.column(3);
   }

   protected TextLabel sectionTitle(String text) {
      return TextLabel.heading(text);
   }

   private ViewContext viewContext;
   private boolean open;

   protected final void init(ViewContext viewContext, boolean modal, com.drarovan.flt.document.core.iface.Document document) {
      this.viewContext = viewContext;
      // A document that is not a ZK2 leaves the document field null.
      this.document = document instanceof ZK2 doc ? doc : null;
      super.ZSe();
      this.initLayout();
      // Assigned directly, so neither onSelectionChanged nor any listener runs for this initial
      // value.
      this.selection = viewContext.getSelection();
   }

   protected void install() {
      // The listener is registered on the view context before the content is built;
      // unregisterListeners must receive the same registry to remove selectionSync.
      this.registerListeners(this.viewContext);
      this.afterSetup();
   }

   protected void registerListeners(ListenerRegistry listenerRegistry) {
      listenerRegistry.addListener(this.selectionSync);
   }

   protected void unregisterListeners(ListenerRegistry listenerRegistry) {
      listenerRegistry.removeListener(this.selectionSync);
   }

   /**
    * Copies the view context's selection into the field on each event without calling
    * updateSelection, so neither refreshContent nor the selection listeners run.
    */
   private final SelectionChangeListener selectionSync = event -> this.selection = this.viewContext.getSelection();

   protected boolean isScrollable() {
      return true;
   }

   public void open() {
      this.open = true;
      this.onShow();
   }

   public boolean isOpen() {
      return this.open;
   }

   protected ViewContext getViewContext() {
      return this.viewContext;
   }

   protected void bindAction(Component.Prop action, Runnable handler) {
      action.set(handler);
      this.setAction(handler);
   }

   protected void activateDevice(DeviceRef device) {
      device.getSettings().setOpen(true);
   }

   protected PanelIcons getIcons() {
      return PanelIcons.DEFAULT;
   }

   protected void addGroup(Box column, Component[] parts) {
      Box group = Box.column(3);
      for (Component part : parts) {
         group.add(part);
      }
      column.add(group);
   }

   protected void addItem(Box row, Component item) {
      row.add(item);
   }

   protected Box createRow() {
      return Box.row(3);
   }

   protected Component labeled(Component field) {
      Box row = Box.row(3);
      // The label is added only when the field has a "label" setting.
      if (field.getSetting("label") != null) {
         row.add(TextLabel.ofText(field.getSetting("label")));
      }
      row.add(field);
      return row;
   }

   protected String parameterName(Object parameter) {
      return String.valueOf(parameter);
   }

   protected void bindText(com.drarovan.ramona.core.TextTarget target, TextSource source) {
      connect(target, source);
   }

   protected TextField createNameField(Object name) {
      TextField field = TextField.create();
      connect(field.textProperty(), name);
      return field;
   }

   protected static String formatValue(double seconds) {
      // Values under one second show as rounded milliseconds, others with two decimals in the
      // default locale. For example, 0.25 gives "250 ms" and 1.5 gives "1.50 s", while 0.9996
      // gives "1000 ms" because the test uses the unrounded value.
      return seconds < 1.0 ? Math.round(seconds * 1000.0) + " ms" : String.format("%.2f s", seconds);
   }
}

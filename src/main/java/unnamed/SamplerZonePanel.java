/*
 * Panel that edits one sampler zone: create stores the zone, its source and three range
 * parameters, but the controls are only built in onAttach, which calls buildPanel and installs the
 * result as content, and onDetach clears that content again. buildPanel stacks three rows: sample
 * name, keytrack, root key and gain; a clipped zone display; and the play and loop settings. Each
 * control is bound to a zone value and to the panel's editable, crossfade, focus or selection
 * states. The panel is also a drop target that takes sample clipboard items only when the zone's
 * owner is a MultisampleContainer, and it draws an outline while a drop target is set.
 */
package unnamed;

import com.drarovan.base.geom.Direction;
import com.drarovan.flt.document.core.iface.clipboard.sample.MultisampleZoneContentInsertionPoint;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.ramona.core.DeviceNode;

import java.io.File;
import java.util.function.Function;

public class SamplerZonePanel extends ModelPanel implements DropHighlightTarget, DropAcceptor {

   /**
    * Runs init, then completeInit, then checks the init state; that check only runs when Java
    * assertions are enabled.
    */
   public static SamplerZonePanel create(final SamplerZone zone, final ZoneSource zoneSource,
      final RangeParameter velocityRangeParam, final RangeParameter gainRangeParam, final RangeParameter keyRangeParam) {
      final SamplerZonePanel panel = new SamplerZonePanel() ;
      panel . init(zone, zoneSource, velocityRangeParam, gainRangeParam, keyRangeParam) ;
      panel . completeInit() ;
      assert Checks . isValid(panel . getInitState()) ;
      return panel ;
   }

   /**
    * Protected so that instances come from create or from subclasses that follow the same init
    * sequence.
    */
   protected SamplerZonePanel() {}

   /**
    * The model is set before the parameters are stored. keyRangeParam is kept in tuneParam and
    * passed back in the key-range position when the panel is built.
    */
   protected final void init(final SamplerZone zone, final ZoneSource zoneSource,
      final RangeParameter velocityRangeParam, final RangeParameter gainRangeParam, final RangeParameter keyRangeParam) {
      super . setModel(zone) ;
      this . zoneSource = zoneSource ;
      this . velocityParam = velocityRangeParam ;
      this . gainParam = gainRangeParam ;
      this . tuneParam = keyRangeParam ;
      initComponent() ;
   }

   private Component buildPanel(final SamplerZone zone, final ZoneSource zoneSource,
      final RangeParameter velocityRangeParam, final RangeParameter gainRangeParam, final RangeParameter keyRangeParam) {
      // Group zones keep the hotswap button but have it disabled, with no action attached.
      final boolean isGroup = zone . isGroupZone() ;

      // The sample document is read once per build; its length becomes the fixed maximum of the
      // play and loop boxes until the next attach rebuilds them.
      final com.drarovan.flt.document.core.iface.SampleDocument sampleDoc = zone . getSampleSlot() . getDocument() ;
      final LabelElement fileName = LabelElement . create((DisplayName) sampleDoc . getDisplayName()) ;
      final DevicePalette skin = getPalette() ;
      fileName . setTextColor((Skin) skin . getTextColor()) ;
      fileName . setVerticalAlignment(0.5f) ;
      fileName . setTruncationSide(TruncationSide . RIGHT) ;
      fileName . setLabelStyle((LabelStyle) getTheme() . getLabelStyles() . getDefault()) ;

      final ColorValue sampleColor = skin . getSampleColor() ;
      final ColorValue loopColor = skin . getLoopColor() ;

      final ButtonWidget openButton = ButtonWidget . create() ;
      openButton . setIcon("hotswap.svg") ;
      openButton . setClickHint(Translations . get("popup_browser.device_hotswap.click")) ;
      openButton . setButtonStyle((ButtonStyle) getTheme() . getButtonStyles() . get("Hover Icon button")) ;
      if (!isGroup)
         openButton . setAction((Runnable) this::showHotswapBrowser) ;
      else
         openButton . setEnabled(false) ;
      openButton . setHorizontalSizing(SizeHint . compact()) ;
      // Inside a MultisampleContainer the button is hidden, whether or not the zone is a group.
      if (zone . getOwner() instanceof MultisampleContainer)
         openButton . setVisible(false) ;

      {
         // All value boxes below share this compact style; the min and max digit counts fix each
         // box's width.
         final ValueBoxStyle cfg = getTheme() . getValueBoxStyles() . getCompact() ;

         final ValueBox keyTrackBox = ValueBox . create() ;
         keyTrackBox . setStyle(cfg) ;
         keyTrackBox . setMinimum(0) ;
         // Keytrack runs from 0 to 1, formatted by KeyTrackFormat.
         keyTrackBox . setMaximum(1.0) ;
         keyTrackBox . setFormatter(KeyTrackFormat . instance()) ;
         keyTrackBox . setMinDigits(5) ;
         keyTrackBox . setMaxDigits(5) ;
         keyTrackBox . setAlignment(0.5f) ;
         bind(keyTrackBox . getValueTarget(), zone . getKeyTrack()) ;

         final ButtonWidget keyTrackButton = ButtonWidget . create() ;
         keyTrackButton . setIcon("device/keytrack.svg") ;
         keyTrackButton . setButtonStyle((ButtonStyle) getTheme() . getButtonStyles() . get("Icon button")) ;
         keyTrackButton . setHorizontalSizing(SizeHint . compact()) ;
         keyTrackButton . setTooltip("Toggles keytrack between 0% and 100%") ;
         // icon color blends from the text color towards the keytrack color with the keytrack amount
         bind(keyTrackButton . getIconColorTarget(), new MappedValue(getModel() . getKeyTrack(),
            (Function<Double,ColorValue>) kt -> ColorValue . named("mixed",
               skin . getKeyTrackColor() . resolve(this) .
               blend(skin . getTextColor() . resolve(this), kt . floatValue())))) ;
         // The button only switches between the two ends: amounts of 0.5 and above go to 0.0 and
         // anything lower goes to 1.0, so 0.3 becomes 1.0 and 0.5 becomes 0.0.
         keyTrackButton . setAction(() -> {
            if (zone . getKeyTrackAmount() >= 0.5)
               zone . setKeyTrackAmount(0.0) ;
            else
               zone . setKeyTrackAmount(1.0) ;
         }) ;

         final ValueBox keyBox = ValueBox . create() ;
         keyBox . setStyle(cfg) ;
         // Integer values from 0 to 127, displayed as note names.
         keyBox . setIntegerMode(true) ;
         keyBox . setMinimum(0) ;
         keyBox . setMaximum(127.0) ;
         keyBox . setFormatter(NoteNameFormat . instance()) ;
         keyBox . setMinDigits(4) ;
         keyBox . setMaxDigits(4) ;
         keyBox . setAlignment(0.5f) ;
         bind(keyBox . getValueTarget(), zone . getRootKey()) ;

         final ValueBox tuneBox = ValueBox . create() ;
         tuneBox . setStyle(cfg) ;
         // Fine tune runs from -1 to 1 on the relative pitch curve and is displayed in cents.
         tuneBox . setMinimum(-1) ;
         tuneBox . setMaximum(1) ;
         tuneBox . setFormatter(new UnitFormat(ValueCurve . PITCH_RELATIVE, DisplayUnit . CENTS, "Fine tune")) ;
         tuneBox . setMinDigits(9) ;
         tuneBox . setMaxDigits(9) ;
         tuneBox . setAlignment(0.0f) ;
         bind(tuneBox . getValueTarget(), zone . getFineTune()) ;

         final ValueBox gainRangeBox = ValueBox . create() ;
         gainRangeBox . setStyle(cfg) ;
         // Gain is limited to -12 to +12 on the decibel curve.
         gainRangeBox . setMinimum(-12) ;
         gainRangeBox . setMaximum(+12) ;
         gainRangeBox . setMinDigits(8) ;
         gainRangeBox . setMaxDigits(8) ;
         gainRangeBox . setFormatter(new UnitFormat(ValueCurve . DECIBEL, DisplayUnit . DECIBEL, "Gain")) ;
         gainRangeBox . setAlignment(0.5f) ;
         bind(gainRangeBox . getValueTarget(), zone . getGain()) ;

         final ButtonBuilder reverseButton = ButtonBuilder . create() ;
         reverseButton . setIcon("sampler_reverse.svg") ;
         reverseButton . setHorizontalSizing(SizeHint . compact()) ;
         reverseButton . setToggleStyle((ToggleStyle) getTheme() . getToggleStyles() . get("Transport Display")) ;
         // The reverse icon colour switches between the keytrack colour and the sample colour
         // according to the reverse flag, and the toggle's selected state follows the same flag.
         bind(reverseButton . getIconColorTarget(),
            new BooleanColor(zone . getReverse(), skin . getKeyTrackColor(), sampleColor)) ;
         bind(reverseButton . getSelectedTarget(), zone . getReverse()) ;

         final IconElement playStartIcon, playEndIcon ;
         final IconElement loopStartIcon, loopEndIcon, loopCrossIcon ;
         
         playStartIcon = IconElement . create("device/play_start.svg") ;
         playEndIcon   = IconElement . create("device/play_end.svg") ;
         loopStartIcon = IconElement . create("device/loop_start.svg") ;
         loopEndIcon   = IconElement . create("device/loop_end.svg") ;
         loopCrossIcon = IconElement . create("device/loop_crossfade.svg") ;

         playStartIcon . setColor((Skin) sampleColor) ;
         playEndIcon . setColor((Skin) sampleColor) ;

         loopStartIcon . setColor((Skin) loopColor) ;
         loopEndIcon . setColor((Skin) loopColor) ;
         loopCrossIcon . setColor((Skin) loopColor) ;
         
         // Chooser over the zone's loop mode; the providers below give OFF, LOOP and PING_PONG
         // their labels and icons, and any other value gets an empty label and NamedValue.NONE.
         final ButtonGroupChooser loopStartBtns = ButtonGroupChooser . create(zone . getLoopMode()) ;
         loopStartBtns . setHorizontalSizing(SizeHint . compact()) ;
         loopStartBtns . setVerticalSizing(SizeHint . compact()) ;
         loopStartBtns . setDisplayMode(ChooserMode . ICONS_ONLY) ;
         loopStartBtns . setItemColors((ItemColorProvider) state -> loopColor) ;
         loopStartBtns . setStyleName("Inside Display Button Group Chooser") ;
         loopStartBtns . setLabelProvider((Function<Object,String>) pos -> { 
            if (pos == LoopMode . OFF)
               return Translations . get("sampler.loop.off") ;
            if (pos == LoopMode . LOOP)
               return Translations . get("sampler.loop.loop") ;
            if (pos == LoopMode . PING_PONG)
               return Translations . get("sampler.loop.ping_pong") ;
            return "" ;
         }) ;
         loopStartBtns . setIconProvider((ChildAccess) pos -> {
            if (pos == LoopMode . OFF)
               return new SvgIcon("sampler_loop_off.svg") ; 
            if (pos == LoopMode . LOOP)
               return new SvgIcon("sampler_loop_on.svg") ; 
            if (pos == LoopMode . PING_PONG)
               return new SvgIcon("sampler_loop_pingpong.svg") ; 
            return NamedValue . NONE ; 
         }) ;
         // The loop mode can only be changed while the panel is editable.
         bind(loopStartBtns . getEnabledTarget(), getEditableState()) ;

         // This combines "loop mode equals OFF" with the editable state. It decides whether the
         // play start and play end fields are enabled.
         final SwitchableSource loopStartSource = new SwitchableSource(
            new ValueComparison(zone . getLoopMode(), LoopMode . OFF),
            getEditableState()) ;

         // ============= play start ================
         final ValueBox playStartBox = ValueBox . create() ;
         playStartBox . setStyle(cfg) ;
         playStartBox . setMinDigits(7) ;
         playStartBox . setMaxDigits(7) ;
         playStartBox . setMinimum(0.0f) ;
         playStartBox . setColor(sampleColor) ;
         // Maximum is the sample length taken when the panel was built.
         playStartBox . setMaximum(sampleDoc . getLength()) ;
         playStartBox . setFormatter(new UnitFormat(ValueCurve . LINEAR, DisplayUnit . SECONDS, "Play start")) ;
         playStartBox . setAlignment(0.0f) ;
         bind(playStartBox . getValueTarget(), zone . getPlayStart()) ;
         // The play start box and its icon share one source so they are enabled together; both
         // inputs, the loop-off state and the reverse flag, are wrapped here.
         final BooleanCombination playStartValueSource =
            new BooleanCombination(new BooleanWrapper(loopStartSource), new BooleanWrapper(zone . getReverse())) ;
         bind(playStartBox . getEnabledTarget(), playStartValueSource);
         bind(playStartIcon . getEnabledTarget(), playStartValueSource);


         // ============= play end ================
         final ValueBox playEndBox = ValueBox . create() ;
         playEndBox . setStyle(cfg) ;
         playEndBox . setMinDigits(7) ;
         playEndBox . setMaxDigits(7) ;
         playEndBox . setMinimum(0.0f) ;
         playEndBox . setColor(sampleColor) ;
         playEndBox . setMaximum(sampleDoc . getLength()) ;
         playEndBox . setAlignment(0.0f) ;
         playEndBox . setFormatter(new UnitFormat(ValueCurve . LINEAR, DisplayUnit . SECONDS, "Play end")) ;
         bind(playEndBox . getValueTarget(), zone . getPlayEnd()) ;
         // Same inputs as play start, except that the reverse flag is passed directly without a
         // BooleanWrapper.
         final BooleanCombination playEndValueSource = new BooleanCombination(new BooleanWrapper(loopStartSource), zone . getReverse()) ;
         bind(playEndBox . getEnabledTarget(), playEndValueSource);
         bind(playEndIcon . getEnabledTarget(), playEndValueSource);


         // ============= loop start ================
         final ValueBox loopStartBox = ValueBox . create() ;
         loopStartBox . setStyle(cfg) ;
         loopStartBox . setMinDigits(7) ;
         loopStartBox . setMaxDigits(7) ;
         loopStartBox . setMinimum(0) ;
         loopStartBox . setMaximum(sampleDoc . getLength()) ;
         loopStartBox . setColor(loopColor) ;
         loopStartBox . setAlignment(0.0f) ;
         loopStartBox . setFormatter(new UnitFormat(ValueCurve . LINEAR, DisplayUnit . SECONDS, "Loop start")) ;
         // Loop start and loop end have no enabled binding of their own; they are enabled through
         // their group, which follows the loop mode further below.
         bind(loopStartBox . getValueTarget(), zone . getLoopStart()) ;

         // ============= loop end ================
         final ValueBox loopEndBox = ValueBox . create() ;
         loopEndBox . setStyle(cfg) ;
         loopEndBox . setMinDigits(7) ;
         loopEndBox . setMaxDigits(7) ;
         loopEndBox . setMinimum(0) ;
         loopEndBox . setMaximum(sampleDoc . getLength()) ;
         loopEndBox . setColor(loopColor) ;
         loopEndBox . setAlignment(0.0f) ;
         loopEndBox . setFormatter(new UnitFormat(ValueCurve . LINEAR, DisplayUnit . SECONDS, "Loop end")) ;
         bind(loopEndBox . getValueTarget(), zone . getLoopEnd()) ;

         // ============= loop crossfade ================
         final ValueBox loopXFadeBox = ValueBox . create() ;
         loopXFadeBox . setStyle(cfg) ;
         loopXFadeBox . setMinDigits(6) ;
         loopXFadeBox . setMaxDigits(6) ;
         loopXFadeBox . setMinimum(0) ;
         loopXFadeBox . setMaximum(1.0) ;
         loopXFadeBox . setAlignment(0.0f) ;
         loopXFadeBox . setColor(loopColor) ;
         loopXFadeBox . setFormatter(new UnitFormat(ValueCurve . LINEAR, DisplayUnit . PERCENT, "Loop crossfade")) ;
         bind(loopXFadeBox . getValueTarget(), zone . getLoopCrossfade()) ;
         // The crossfade box and icon follow the same crossfade state that is handed to the zone
         // display, so the two views agree.
         bind(loopXFadeBox . getEnabledTarget(),  getCrossfadeState());
         bind(loopCrossIcon . getEnabledTarget(), getCrossfadeState());

         final ButtonBuilder alignButton = ButtonBuilder . create() ;
         alignButton . setHorizontalSizing(SizeHint . compact()) ;
         alignButton . setVerticalSizing(SizeHint . compact()) ;
         alignButton . setIcon("snap_settings/snap_absolute.svg") ;
         alignButton . setToggleStyle((ToggleStyle) getTheme() . getToggleStyles() . get("Transport Display")) ;
         // The toggle edits the absolute snap of the region chosen by findTargetRegion, which can
         // be an adapter's region and not the zone's own.
         bind(alignButton . getSelectedTarget(), findTargetRegion(zone) . getAbsoluteSnap()) ;
         {
            // The display gets the same zone, source and range parameters as the panel, and its
            // editable, crossfade, focus and selection states mirror the panel's.
            ZoneDisplay zoneDisplay = ZoneDisplay . create(zone, zoneSource, velocityRangeParam, gainRangeParam, keyRangeParam) ;
            bind(zoneDisplay . getEditableTarget(), getEditableState()) ;
            bind(zoneDisplay . getCrossfadeTarget(), getCrossfadeState()) ;
            bind(zoneDisplay . getFocusTarget(), getFocusState()) ;
            bind(zoneDisplay . getSelectionTarget(), getSelectionState()) ;
            DisplayFrame displayContainer = DisplayFrames . create(Wrappers . wrap(zoneDisplay, false)) ;
            // Clipping keeps the display's drawing inside its frame.
            displayContainer . setClip(true) ;
            displayContainer . setFillWidth(true) ; 
            displayContainer . setFillHeight(true) ;

            BoxPanel devicePanel = BoxPanel . horizontal(0) ;
            devicePanel . setAlignment(0.5f) ;
            devicePanel . add(openButton) ;
            devicePanel . addSpacing(3) ;
            {
               // drags the sample as a plain file, or as a location inside a container when it has an inner path
               devicePanel . add(FileDrag . wrap(fileName, () -> {
                  // The document is fetched again when the drag starts, not taken from sampleDoc,
                  // so a sample swapped after the build is dragged correctly. The supplier returns
                  // null when there is no document or no location.
                  final com.drarovan.flt.document.core.iface.SampleDocument sdoc = zone . getSampleSlot() . getDocument() ;
                  if (sdoc == null)
                     return null ;
                  final com.drarovan.base.io.FileLocation sfile = sdoc . getLocation() ;
                  if (sfile == null)
                     return null ;
                  final File ffile = sfile . getFile() ;
                  // An empty inner path means the sample is a plain file, so the File is returned;
                  // otherwise the FileLocation is returned so the inner path is kept.
                  if (sfile . getInnerPath() . isEmpty())
                     return ffile ;
                  else
                     return sfile ;
               })) ;
            }
            devicePanel . addStretch() ;
            devicePanel . add(keyTrackButton) ;
            devicePanel . add(keyTrackBox) ;
            devicePanel . addStretch() ;
            devicePanel . add(SectionLabel . create("ROOT")) ;
            devicePanel . add(keyBox) ;
            devicePanel . add(tuneBox) ;
            devicePanel . addStretch() ;
            devicePanel . add(SectionLabel . create("GAIN")) ;
            devicePanel . add(gainRangeBox) ;
            devicePanel . addStretch() ;
            devicePanel . add(alignButton) ;
            
            BoxPanel topGroup = BoxPanel . horizontal(0) ;
            topGroup . setAlignment(0.5f) ;
            topGroup . add(SectionLabel . create("PLAY")) ;
            topGroup . addSpacing(5) ;
            topGroup . add(reverseButton) ;
            topGroup . addSpacing(9) ;
            // Each wrapped group gets its own id, which wrapGroup matches against the zone
            // region's highlight model.
            topGroup . add(wrapGroup(1873, playStartIcon, playStartBox)) ;
            topGroup . add(wrapGroup(1874, playEndIcon, playEndBox)) ;
            topGroup . addStretch() ;
            final SectionLabel featureLabel = SectionLabel . create("LOOP") ;
            bind(featureLabel . getEnabledTarget(), getEditableState()) ;
            final BoxPanel loopGroup = BoxPanel . horizontal(0) ;
            loopGroup . add(featureLabel) ;
            loopGroup . addSpacing(7) ;
            loopGroup . add(loopStartBtns) ;
            final BoxPanel plbtwingroup = BoxPanel . horizontal(0) ;
            loopGroup . setAlignment(0.5f) ;
            plbtwingroup . setAlignment(0.5f) ;
            plbtwingroup . addSpacing(9) ;
            plbtwingroup . add(wrapGroup(1875, loopStartIcon, loopStartBox)) ;
            plbtwingroup . add(wrapGroup(1876, loopEndIcon, loopEndBox)) ;
            plbtwingroup . add(wrapGroup(1877, loopCrossIcon, loopXFadeBox)) ;
            // Loop start, loop end and crossfade are enabled only while the loop mode is anything
            // other than OFF.
            bind(plbtwingroup . getEnabledTarget(), new MappedValue(zone . getLoopMode(),
               (Function<Object,Boolean>) mode -> mode != LoopMode . OFF));
            loopGroup . add(plbtwingroup) ;
            // The whole loop section slides in from the right and is shown only while the panel is
            // editable.
            final SlideTransition transition = SlideTransition . create(loopGroup, Direction . RIGHT) ;
            bind(transition . getShownTarget(), getEditableState()) ;
            topGroup . add(transition) ;

            BoxPanel mainPanel = BoxPanel . vertical() ;
            mainPanel . setSpacing(0) ;

            // The rows are stacked in this order: device row, zone display, then play and loop
            // row.
            mainPanel . add(ContentFrame . create(devicePanel, 3, 3, 2, 2)) ;
            mainPanel . add(ContentFrame . create(displayContainer, 4, 4, 0, 0)) ;
            mainPanel . add(ContentFrame . create(topGroup, 3, 3, 2, 2)) ;
            return mainPanel ;
         }
      }
   }

   // prefers the region supplied by an adapter and falls back to the zone's own region
   private TimeRegion findTargetRegion(final SamplerZone zone) {
      // Region lookup: an adapter registered for RegionProvider takes precedence; without one, the
      // zone's own region is used.
      final RegionProvider regionFind = (RegionProvider) zone . getAdapter(RegionProvider . class) ;
      if (regionFind != null) {
         return regionFind.getRegion() ;
      } else {
         return zone . getRegion() ;
      }
   }

   /**
    * Lays the children out in a row with spacing 9 and wraps them in an overlay of the highlight
    * colour at 0.95 alpha. The overlay is shown while HighlightMatch matches id in the model
    * region's highlight model; this is always the zone's own region, never the adapter region.
    */
   OverlayPanel wrapGroup(int id, Component... children) {

      final BoxPanel pane = BoxPanel . horizontal(9) ;
      pane . setAlignment(0.5f) ;
      for (final Component n : children)
         pane . add(n) ;

      final OverlayPanel overlayLay = OverlayPanel
         . create(pane, new ColorWithAlpha(Colors . HIGHLIGHT, 0.95f)) ;
      com.drarovan.ramona.core.HighlightModel highlightModel = getModel() . getRegion() . getHighlightModel() ;
      final HighlightMatch hoverCntrltr = new HighlightMatch(highlightModel, id) ;
      bind(overlayLay . getOverlayTarget(), hoverCntrltr) ;

      return overlayLay ;
   }

   @Override
   protected void onAttach(ModelObject attachee) {
      // The superclass runs first. A new component tree is then built on every attach, so all
      // bindings are made against the attached zone; an attachee that is not a SamplerZone fails
      // the cast.
      super.onAttach(attachee) ;

      final SamplerZone zone = (SamplerZone) attachee ;
      Component panel = buildPanel(zone, zoneSource, velocityParam, gainParam, tuneParam) ;
      panel . setFillParent(true) ;
      setContent(panel); 
   }

   @Override
   protected void onDetach(ModelObject detachee) {
      // Content is dropped before the superclass detaches, so the built controls and their
      // bindings are released with the zone.
      setContent((BindingTarget) null);
      super.onDetach(detachee) ;
   }

   //********************************************************************************
   //************ DropAcceptor 
   //********************************************************************************

   @Override
   public boolean canAcceptDrop(final DragItem asset) {
      // Only sample clipboard items are accepted, and only when the zone's owner is a
      // MultisampleContainer; every other case is refused.
      if (getModel() . getOwner() instanceof MultisampleContainer) {
         return (asset instanceof com.drarovan.flt.document.core.iface.clipboard.sample.SampleClipboardItem) ;
      }
      return false ;
   }

   @Override
   public InsertionPoint createInsertionPoint(final DragItem asset, ScreenPoint screenPos) {
      // Mirrors canAcceptDrop: an insertion point into the owning container, created with a null
      // second argument, and null for any other owner.
      DeviceNode targetGroup = getModel() . getOwner() ;
      if (targetGroup instanceof MultisampleContainer)
         return new MultisampleZoneContentInsertionPoint((MultisampleContainer) targetGroup, null) ;
      return null ;
   }

   @Override
   public void setDropTarget(final DropTarget dropTarget) {
      // The highlight is on exactly while a drop target is set; setting null clears it.
      setHighlighted(dropTarget != null) ;
   }

   /**
    * Repaints only when the state actually changes, so repeated calls with the same value cost
    * nothing.
    */
   private void setHighlighted(boolean isHigh) {
      if (isHigh != highlighted) {
         highlighted = isHigh ;
         repaint() ;
      }
   }

   @Override
   protected boolean isEnabledForDrop() {
      return true ;
   }

   @Override
   protected void paintOverlay(final GraphicsContext g) {
      super.paintOverlay(g) ;
      if (highlighted) {
         // The rectangle is offset by half a unit and shrunk by one in each dimension so the
         // stroked outline stays inside the panel bounds; the corner radius is 3.
         g . roundedRectangle(0.5, 0.5, getWidth() - 1, getHeight() - 1, 3) ;
         g . setColor(Colors . HIGHLIGHT) ;
         g . stroke() ;
      }
   }

   /**
    * Set once in init and read in onAttach on every attach to rebuild the content.
    */
   private ZoneSource zoneSource ;
   private RangeParameter velocityParam ;
   private RangeParameter gainParam ;
   private RangeParameter tuneParam ;
   /**
    * Set through setDropTarget and read in paintOverlay.
    */
   private boolean highlighted ;
}

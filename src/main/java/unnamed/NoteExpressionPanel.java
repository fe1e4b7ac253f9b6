/*
 * Builds the editor panel for a NoteExpressionModel: create wires the panel to its model and
 * listener, and onBuild fills a layout with sections for the sample group, the key, velocity and
 * select ranges, playback, position, region and loop. Each section is a container whose sliders
 * are bound to ranges read from the model. The helper methods differ mainly in whether a bound
 * gets a range slider or a value slider.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentListener;
import com.drarovan.ramona.core.ObjectReference;

public class NoteExpressionPanel extends AbstractNoteEditorBase implements NoteExpressionView
{
   public static NoteExpressionPanel create(final NoteExpressionModel content,
                                            final boolean activated,
                                            final DocumentListener listener )
   {
      // Construction runs setup, then finish; the assertion on the id runs only when assertions
      // are enabled.
      final NoteExpressionPanel result = new NoteExpressionPanel();
      result.setup( content, activated, listener );
      result.finish();
      assert ( Checks.isIdentifier( result.getId() ) );
      return result;
   }

   protected NoteExpressionPanel()
   {
   }

   protected final void setup(final NoteExpressionModel model,
                      final boolean activePert, final DocumentListener listener )
   {
      super.buildWidget( model, activePert, listener );
      initialize();
   }

   @Override
   protected void onBuild( final Layout layout )
   {
      final NoteExpressionModel model = getModel();
      // Each section is wrapped in a one-element array for addWidgets, and sections are added in
      // the order of these calls: group, the three range rows, playback, position, region, loop.
      addWidgets( layout, new Component[] {buildGroupSection( model )} );
      addRangeRows( model, layout );

      addWidgets( layout, new Component[] {buildPlaybackSection( model )} );
      addWidgets( layout, new Component[] {buildPositionSection( model )} );
      addWidgets( layout, new Component[] {buildRegionSection( model )} );

      addWidgets( layout, new Component[] {buildLoopSection( model )} );
   }

   private Component buildGroupSection( final NoteExpressionModel model )
   {
      // The chooser targets the model's notes and offers two entries: a ChoiceItem built from the
      // sample name, and the sample file object itself.
      final ObjectReference target = model.getNotes();
      final MultisampleResource resource = model.getResource();
      final ChoiceModel choice = new ChoiceModel();
      choice.add( new ChoiceItem( resource.getSampleName() ) );
      choice.add( resource.getSampleFile() );
      final ChoiceWidgetBuilder choiceWidgetBuilder = ChoiceWidgetBuilder.create( target, choice );
      choiceWidgetBuilder.setPlaceholder( "(mixed)" );
      // Each item is cast to NamedItem, so every entry must be one; items reporting isNone show
      // the text none, and all others show their own label.
      choiceWidgetBuilder.setLabelProvider(NamedItem -> {
        NamedItem namedItem = (NamedItem)NamedItem;
        return namedItem.isNone() ? new NamedValue( "none" )
                : namedItem.getLabel();
      });
      choiceWidgetBuilder.setStyle( getDefaultStyle() );
      final Layout container = createContainer();
      container.add( createTooltipWidget( "Group", "", choiceWidgetBuilder ) );
      return container;
   }

   private void addRangeRows( final NoteExpressionModel model, final Layout layout )
   {
      // Only the key row passes true, so its low and high bounds use range sliders, while velocity
      // and select use value sliders; the fade sliders are value sliders in all three rows.
      final Layout ranges = buildRangeRow( model, "Key", model.getKeyLow(), model.getKeyHigh(),
               model.getKeyFadeLow(), model.getKeyFadeHigh(), true );
      final Layout velRow = buildRangeRow( model, "Vel.", model.getVelLow(), model.getVelHigh(), model.getVelFadeLow(),
               model.getVelFadeHigh(), false );
      final Layout selRow = buildRangeRow( model, "Select", model.getSelectLow(), model.getSelectHigh(),
               model.getSelectFadeLow(), model.getSelectFadeHigh(), false );
      addWidgets( layout, new Component[] { ranges } );
      addWidgets( layout, new Component[] { velRow } );
      addWidgets( layout, new Component[] { selRow } );
   }

   private Layout buildRangeRow( final NoteExpressionModel model, final String string, final Range start,
            final Range end, final Range startFade, final Range endFade, final boolean key )
   {
      SliderWidget lowSlider;
      // For the call with "Vel." and false, both branches take createValueSlider, giving value
      // sliders for the low and high bounds.
      if( key )
      {
         lowSlider = createRangeSlider( start );
      }
      else
      {
         lowSlider = createValueSlider( start );
      }
      lowSlider.setStyle( secondaryStyle );
      SliderWidget highSlider;
      if( key )
      {
         highSlider = createRangeSlider( end );
      }
      else
      {
         highSlider = createValueSlider( end );
      }
      highSlider.setStyle( secondaryStyle );
      final SliderWidget lowFadeSlider = createValueSlider( startFade );
      lowFadeSlider.setStyle( secondaryStyle );
      final SliderWidget highFadeSlider = createValueSlider( endFade );
      highFadeSlider.setStyle( secondaryStyle );
      final Layout container = createContainer();
      // The label row holds a left arrow, the row title and a right arrow, with spacers between
      // them.
      final Layout rangeLabelRow = Layout.create( 0 );
      rangeLabelRow.add( Labels.text( "\u2190" ) );
      rangeLabelRow.addSpacer();
      rangeLabelRow.add( Labels.text( string ) );
      rangeLabelRow.addSpacer();
      rangeLabelRow.add( Labels.text( "\u2192" ) );

      final Layout rangeRow = Layout.grid( 3, new Component[] {lowSlider, highSlider} );

      // The label row and the low and high grid are paired and added before the fade grid, which
      // goes in under a Fade tooltip.
      Layout spacer = createPairRow( rangeLabelRow, rangeRow );
      container.add( spacer );
      final Layout fadeRow = Layout.grid( 3, new Component[] {lowFadeSlider, highFadeSlider} );
      container.add( createTooltipWidget( "Fade", "", fadeRow ) );
      return container;
   }

   private Layout buildPositionSection( final NoteExpressionModel model )
   {
      final Layout container = createContainer();
      // All four timing sliders are range sliders; they are added to the container in the order of
      // the addToContainer calls, not the order they are created.
      final SliderWidget playStartSlider = createRangeSlider( model.getStartTime() );
      final SliderWidget playEndSlider = createRangeSlider( model.getEndTime() );
      final SliderWidget startOffsetSlider = createRangeSlider( model.getStartOffset() );
      final SliderWidget lengthSlider = createRangeSlider( model.getLengthRange() );
      addToContainer( container, playEndSlider );
      addToContainer( container, startOffsetSlider );
      addToContainer( container, lengthSlider );
      addToContainer( container, playStartSlider );
      return container;
   }

   private Layout buildRegionSection( final NoteExpressionModel model )
   {
      final Layout container = createContainer();
      final SliderWidget playStart = createRangeSlider( model.getPlayStart() );
      // Play start and end show in seconds on a linear scale, with these titles.
      playStart.setFormat(  new SliderFormat(ScaleType.LINEAR, UnitType.SECONDS, "Play start")  );
      final SliderWidget playEnd = createRangeSlider( model.getPlayEnd() );
      playEnd.setFormat(  new SliderFormat(ScaleType.LINEAR, UnitType.SECONDS, "Play end")  );
      // The direction buttons come from createPropertyGroup with a null first argument and sit
      // under a Direction tooltip.
      final ButtonBuilder directionGroup = createPropertyGroup( null, model.getDirection() );
      addToContainer( container, playStart );
      addToContainer( container, playEnd );
      container.add( createTooltipWidget( "Direction", "", directionGroup ) );
      return container;
   }

   private Layout buildLoopSection( final NoteExpressionModel model )
   {
      final Layout container = createContainer();
      // Maps OFF, LOOP and PING_PONG to their icons; any other mode yields NamedValue.NONE.
      final Component loopModeIcon = createIconWidget( model.getLoopMode(), mode -> {
         if( mode == LoopMode.OFF )
         {
            return new IconLabel( "sampler_loop_off.svg" );
         }
         else if( mode == LoopMode.LOOP )
         {
            return new IconLabel( "sampler_loop_on.svg" );
         }
         else if( mode == LoopMode.PING_PONG )
         {
            return new IconLabel( "sampler_loop_pingpong.svg" );
         }
         return NamedValue.NONE;
      } );
      // The loop mode's value is read once here, when the section is built, and paired with
      // LoopMode.OFF; the same object goes to all three loop sliders.
      final LoopModeValue loopMode = new LoopModeValue( model.getLoopMode()
               .getValue(), LoopMode.OFF );

      final SliderWidget loopStart = createRangeSlider( model.getLoopStart(), loopMode );
      loopStart.setFormat(  new SliderFormat(ScaleType.LINEAR, UnitType.SECONDS, "Loop start")  );
      final SliderWidget loopEnd = createRangeSlider( model.getLoopEnd(), loopMode );
      loopEnd.setFormat(  new SliderFormat(ScaleType.LINEAR, UnitType.SECONDS, "Loop end")  );
      final SliderWidget loopFade = createRangeSlider( model.getLoopFade(), loopMode );
      // The crossfade length is formatted in percent, while loop start and end use seconds.
      loopFade.setFormat(  new SliderFormat(ScaleType.LINEAR, UnitType.PERCENT, "Loop crossfade length")  );
      addToContainer( container, loopModeIcon );
      addToContainer( container, loopStart );
      addToContainer( container, loopEnd );
      addToContainer( container, loopFade );
      return container;
   }

   private Layout buildPlaybackSection( final NoteExpressionModel model )
   {
      final Layout playbackRow = createContainer();
      // Playback rate is the only value slider in this row; offset, stretch and mode use range
      // sliders.
      addToContainer( playbackRow, createValueSlider( model.getPlaybackRate() ) );
      addToContainer( playbackRow, createRangeSlider( model.getPlaybackOffset() ) );
      addToContainer( playbackRow, createRangeSlider( model.getPlaybackStretch() ) );
      addToContainer( playbackRow, createRangeSlider( model.getPlaybackMode() ) );
      return playbackRow;
   }
}

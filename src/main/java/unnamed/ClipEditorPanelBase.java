/*
 * Lays out an editor for one clip as a column of rows, each built from the current ClipState read
 * through getState and bound to pieces of it. buildRows fixes the order: name, position, a
 * subclass-supplied row, loop, an optional header frame, mute, groove and random. Subclasses
 * supply createExtraRow and decide through hasExtraRow whether the header appears. updateState
 * stores a new state before calling refresh.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;
import com.drarovan.flt.document.core.iface.Binding;
import com.drarovan.ramona.core.TimeValue;

/**
Base panel for editing the properties of a clip, built row by row.
**/
public abstract class ClipEditorPanelBase 
extends EditorPanelBase
implements ClipEditorView
{

	protected ClipEditorPanelBase()
	{
	}

	/**
	 * The state is stored before refresh runs, so anything refresh reads through getState already
	 * sees the new clip; swapping the two calls would leave it reading the previous one.
	 */
	protected final void updateState( final ClipState s, final boolean shift, Binding bind )
	{
		super.setState( s, shift, bind );
		refresh();
	}

	@Override
	public ClipState getState()
	{
		// Returns ClipState rather than the base type, so every row builder can call clip
		// accessors without a cast.
		return super.getState();
	}

	@Override
	protected void buildRows( final Column column )
	{
		final ClipState clip = getState();

		addRows( column, new Component[] { createNameRow() } );
		addRows( column, new Component[] { createPositionRow() } );
		addRows( column, new Component[] { createExtraRow() } );
		addRows( column, new Component[] { createLoopRow() } );
		// The header frame is added only when the subclass asks for it, and it lands between the
		// loop row and the mute row; its body is bound to the clip's loop state.
		if (hasExtraRow())
		{
			final Component header = createHeaderRow();
			final ContentFrame f = wrap(header);
			bindTo( f.getBody(), clip.getLoopState() );
			column.add( f );
		}
		addRows( column, new Component[] { createMuteRow() } );
		addRows( column, new Component[] { createGrooveRow() } );
		addRows( column, new Component[] { createRandomRow() } );
	}

	/** @return true to add the header row after the loop row **/
	protected abstract boolean hasExtraRow();

	protected Component createMuteRow()
	{
		final ClipState         clip = getState();
		final Column             col = createColumn();
		final ButtonBuilder mute_btn = buildButton( "mute.svg", clip.getMuteState() );

		mute_btn.setListener( listener );

		addRow( col, mute_btn );

		return col;
	}

	/**
	 * Builds a range from the clip's start to its end, with a time reference anchored at the
	 * start.
	 */
	@Override
	protected TimeModel createTimeModel()
	{
		final ClipState     clipState = getState();
		final TimeValue end = clipState.getEnd();
		final TimeValue start = clipState.getStart();

		return new RangeTimeModel
		(
				new TimeReference( start ),
				start,
				end
		);
	}

	protected Component createNameRow()
	{
		final ClipState clip = getState();
		final Column   row = createColumn();

		final TextField tf = buildField( clip.getName() );

		tf.setPlaceholder( "Clip Name" );
		row.add( tf );

		// The type switch takes the clip's track type and mode, plus the state of the owner's clip
		// rather than this panel's state.
		final SwitchField typeSwitch = SwitchField.create
				(
						clip.getTrackType(),
						clip.getMode(),
						getOwner().getClip().getState()
				);
		typeSwitch.setEnabled( true );
		row.add( typeSwitch );

		return row;
	}

	protected Component createPositionRow()
	{
		final ClipState clip = getState();
		final Column   row = createColumn();
		addPositionField( clip, row );
		return row;
	}

	protected abstract Component createExtraRow();

	protected Component createLoopRow()
	{
		final ClipState clip = getState();
		final Column   row = createColumn();

		// The icon, the start and end controls and the length control are all bound to the same
		// loop value with the flag true; the end control also gets the start loop's track.
		final Component loop_icon =
		buildIcon( "loop_small.svg", clip.getLoop() );
		loop_icon.setListener( listener );
		addRow( row, loop_icon );

		new LoopHelper( clip );

		LoopControl start = buildLoopControl( clip.getStartLoop(), clip, false, null );
		bindTo( start.getField(), clip.getLoop().getValue(), true );
		addRow( row, start );

		LoopControl end = buildLoopControl( clip.getEndLoop(), clip, true,
				clip.getStartLoop().getTrack() );
		bindTo( end.getField(), clip.getLoop().getValue(), true );
		addRow( row, end );

		LoopControl length = buildLoopControl( clip.getLength(), 2, true, clip, null );
		bindTo( length.getField(), clip.getLoop().getValue(), true );
		// The object addRow returns exposes a row, and that row is further bound to the length's
		// default value.
		bindTo( addRow( row, length ).getRow(), clip.getLength().getDefault(), true );

		return row;
	}

	protected void addPositionField( final ClipState clip, final Column col )
	{
		// Position is shown but cannot be typed into, and it is drawn at a scale of 1.0.
		TextField psi = buildField( clip.getPosition() );
		psi.setEditable( false );
		psi.getStyle().setScale( 1.0f );
		psi.setListener( listener );
		addRow( col, psi );
	}

	private Component createHeaderRow()
	{
		final ClipState clip = getState();
		return buildHeader
		(
				clip.getTitle(),
				clip.getUnits(),
				clip.getOwner(),
				clip.getAudio(),
				clip.getFlags(),
				clip.getMeta()
		);
	}

	protected Component createGrooveRow()
	{
		final ClipState                        clip = getState();
		final Column                            col = createColumn();
		final ButtonBuilder              groove_btn = buildButton( "groove.svg", clip.getGroove() );
		final SliderField groove_offset_sf = buildSlider( clip.getGrooveAmount() );

		// The slider is bipolar from -1.0 to 1.0, with 0.0 halfway between the bounds.
		groove_offset_sf.setBipolar( true );
		groove_offset_sf.setMin( -1.0d );
		groove_offset_sf.setMax( 1.0d );

		addRow( col, groove_btn );
		addRow( col, groove_offset_sf );

		return col;
	}

	protected Component createRandomRow()
	{
		final ClipState pClip = getState();

		final Column col = createColumn();

		final SeedRandomizerWidget rand_widget = SeedRandomizerWidget.create();

		final ClipController pController = pClip.getController();

		// The widget's randomize toggle and amount mirror the controller's enabled flag and
		// amount.
		bindTo( rand_widget.getRandomizeState(), pController.getEnabled() );
		bindTo( rand_widget.getAmountState(), pController.getAmount() );

		// Each randomize from the widget passes a freshly created Randomizer, while the button's
		// action below passes 0.
		rand_widget.setRandomizeAction( ()->pController.randomize( Randomizer.create() ) );
		rand_widget.setListener(Defaults.get());
		rand_widget.writeParam( Defaults.get() );

		// The button's state wraps the controller's enabled value with 0, and the label row is
		// bound to that same holder.
		final ValueHolder state = new BoundValueHolder( pController.getEnabled(), 0 );
		final ButtonBuilder btn = ButtonBuilder.create( state );

		btn.bindTo( pController );
		bindTo( btn.getField(), pController.getAmount() );

		btn.setListener( ButtonMode.TOGGLE );
		btn.setLabel( "Underline" );
		btn.setIcon( "device/random.svg" );
		btn.setAlign( Alignment.RIGHT );
		btn.setAction( ()-> pController.randomize( 0 ) );

		final LabelBuilder lbl = LabelBuilder.create( "Random" );
		lbl.setFont( (Font) getSkin().getLabelFont() );
		lbl.setAlign( Alignment.CENTER );

		bindTo( lbl.getRow(), state );

		// Button above the randomizer and its label, wrapped in a content frame
		final ContentFrame wrapper = ContentFrame.of
		(
				Column.create
				(
					0,
					new Component[]
					{
						btn,
						ContentFrame.create
						(
							Row.create
							(
								new Component[] { rand_widget, lbl }
							),
							0, 3, 3, 3
						)
					}
				),
				0
		);

		wrapper.setMode( ButtonMode.TOGGLE );
		wrapper.setFont( (Font) getSkin().getDefaultFont() );
		wrapper.setPadding( getTheme().getStyles().getMargin() );

		bindTo( col, wrapper, pController );

		return col;
	}

	@Override
	public StateAccess getStateAccess()
	{
		// Both views hand back the same ClipState object that getState returns.
		return getState();
	}

	@Override
	public StateView getStateView()
	{
		return getState();
	}

}

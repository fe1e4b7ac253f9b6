/*
 * Renders one drum pad as a bordered tile with a header, a pad button, a chain label, and solo,
 * mute and activation controls, and keeps the tile in step with the pad slot and chain it is
 * attached to. create runs initialize, buildChildren and setSlot in that order. Slot attachment
 * registers listeners for chain changes and note input. Chain attachment adds listeners for the
 * pad bank and the chain state, and the matching detach methods remove them. Incoming note events
 * set a fill level, which paint draws and DrumPadLevelAnimation fades out, while refreshStyles
 * reapplies theme styles whenever state affecting fills or colours changes.
 */
package unnamed;

import com.drarovan.ramona.core.ValueSource;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.app.AppContext;
import com.drarovan.flt.document.core.iface.DeviceInfo;
import com.drarovan.flt.document.core.iface.clipboard.device.DeviceClipboardItem;
import com.drarovan.flt.document.core.iface.clipboard.device.DrumPadInsertionPoint;
import com.drarovan.flt.widget.theme.WidgetTheme;
import com.drarovan.ramona.expression.ExpressionSemanticException;
import com.drarovan.ramona.expression.eval.EvaluationContext;
import com.drarovan.ramona.expression.parser.ExpressionParserException;
import com.drarovan.ramona.expression.scanner.ExpressionScannerException;

import java.util.List;
import java.util.function.Consumer;

public class DrumPadView extends ChainSlotView implements DrumPadComponent, ClipboardDropTarget {

    /**
     * initialize installs the header and grid before buildChildren runs, and the slot is attached
     * last, once the widgets exist. The assert checks the finished view for consistency.
     */
    public static DrumPadView create( PadSlot deviceChain)
    {
        final DrumPadView drumPadView = new DrumPadView();
        drumPadView.initialize( deviceChain);
        
        drumPadView.buildChildren();
        drumPadView.setSlot( deviceChain);
        assert Checks.check( drumPadView.isConsistent());
        return drumPadView;
    }
    
    /**
     * Left empty; the real setup happens in initialize, which create calls with the slot.
     */
    protected DrumPadView()
    {
    }
    
    
    /**
     * Sets up the base state and defaults, then wraps an object content grid in an inset container
     * that becomes this view's content. The grid holds the header and the per-chain pad content
     * from buildPadContent. The slot must not be null, and refreshStyles runs last so the new grid
     * background picks up the current fills.
     */
    protected final void initialize( final PadSlot deviceChain)
    {
        super.initializeBase();
        
        assert Checks.check( (deviceChain != null));
        
        installDefaults();
        
        setBaseColor( getStyles().getMutedBackground().resolve( this));
        
        padGrid = ObjectContentView.create();
        // The grid builds pad content for whatever object it is given. onChainAttached passes the
        // chain, which is what the cast to PadChain relies on.
        padGrid.setContentFactory( ( device) -> buildPadContent( ( PadChain) device));
        padGrid.setHeader( buildHeader());
        // An inset of 0 adds no spacing; the wrapper gives refreshStyles a place to set the frame
        // and fill around the grid.
        gridBackground = InsetContainer.wrap( padGrid, 0);
        
        setContent( gridBackground);
        
        refreshStyles();
    }
    
    
    /**
     * Builds the header row: the name label in a clip container on the left, then a stretch, then
     * a connector on the right driven by a DrumPadTrackProvider for this view. The whole row is
     * wrapped in a ChainDropArea that uses the same provider.
     */
    private Component buildHeader( )
    {
        nameLabel = TextLabel.create();
        nameLabel.setFont( ( Font) getWidgetTheme().getFonts().getDeviceNameFont());
        // The text property is bound to the label source, so the header name follows it without
        // manual updates.
        final com.drarovan.ramona.core.Settable btText = ( com.drarovan.ramona.core.Settable) nameLabel.getTextProperty();
        
        final ValueSource labelSource = ( ValueSource) getLabelSource();
        bind( btText, labelSource);
        
        nameLabel.setAlignX( 0.0f);
    
        {
            final BoxLayout layoutH = BoxLayout.create();
        
            final ClipContainer nameLabelB = ClipContainer.wrap( nameLabel, true, false);
            layoutH.add( nameLabelB);
        
            layoutH.addStretch();
        
            DrumPadTrackProvider devTrackProvider = new DrumPadTrackProvider( this);
            final ConnectorView binding = ConnectorView.create( this, devTrackProvider);
            binding.setAlignX( 1.0f);
            layoutH.add( binding);
            
            return ChainDropArea.create( devTrackProvider, InsetContainer.withInsets( layoutH, 5, 5, 2, 3));
        }
    }
    
    
    /**
     * Builds the per-chain tile: a column with the pad button, the chain label and a bottom row of
     * controls, placed under a background decoration, with a deactivated icon overlaid on top. It
     * binds dimming and visibility to the chain's mute, solo and enabled values. It also assigns
     * the icon and button fields that refreshStyles and stopPlayback use, so each call replaces
     * those references.
     */
    Component buildPadContent( final PadChain vHost)
    {
        soloIcon = IconButton.create();
        soloIcon.setIcon( "drum_solo.svg");
        // The supplier lets the solo action fetch the channel when it runs, not while the tile is
        // built.
        SoloAction.install(soloIcon, () -> vHost.getChannel());
        SelectionHighlight.install(soloIcon, vHost.getSelection());
        
        muteIcon = ToggleIcon.create( "drum_mute.svg");
        muteIcon.setToggle( vHost.getChannel().getMute());

        
        // The pad button is driven by the chain's trigger and level values, and its sizing makes
        // it fill the space it is given.
        padControl = PadButton.create( ( ParameterValue) vHost.getTriggerValue(), ( ParameterValue) vHost.getLevelValue());
        padControl.getLabel().setAlignment( Alignment.RIGHT);
        padControl.setAlignX( 0.0f);
        padControl.setAlignY( 0.0f);
        padControl.setSizing( FillSizing.create());
        
        
        chainLabel = SmallLabel.create();
        chainLabel.setSizing( Defaults.sizing());
        // The label text is bound through a property path string rather than a value object.
        bind( chainLabel.getTextTarget(), "drum_device_chain.device_chain.devices.count");
        
        
        // Large centred, dimmed overlay icon; it is bound below to the inverse of the enabled
        // value, so it shows only while the chain is disabled.
        final StatusIcon deactivatedIconB
        = StatusIcon.create( "deactivated.svg");
        deactivatedIconB.setPlacement( CenteredPlacement.create());
        deactivatedIconB.setTint( Color.DIMMED);
        deactivatedIconB.setOverlayMode( true);
        deactivatedIconB.setAlignY( 0.5f);
        deactivatedIconB.setAlignX( 0.5f);
        
        final BoxLayout padContent = BoxLayout.create();
        
        {
            padContent.setSpacing( 0);
            padContent.setFillCrossAxis( true);
            
            {
                final InsetContainer border = InsetContainer.withInsets( padControl, 5, 5, 2, 2);
                border.setClip( true);
                border.setFillHeight( true);
                
                padContent.add( border);
            }
            
            padContent.add( InsetContainer.withInsets( chainLabel, 4, 4, 0, 0));
            
            {
                final BoxLayout bottomContainer = BoxLayout.createRow();
                bottomContainer.setFillCrossAxis( true);
                bottomContainer.setSpacing( 0);
                
                bottomContainer.setAlignY( 1.0f);
                // The bottom row is fixed at 17 pixels high and aligned to the bottom of the
                // column.
                bottomContainer.setFixedSize( new Pixels( 17L));
                
                padContent.add( InsetContainer.withInsets( bottomContainer, 2, 2, 0, 1));
                
                // In reduced mode no device active button is created, so deactivatedIcon stays
                // null. The bindings below check the same mode before touching it.
                if (!AppContext.get().isReducedMode())
                {
                    deactivatedIcon = DeviceActiveButton.create( vHost);
                    deactivatedIcon.setAlignX( 0.5f);
                    bottomContainer.add( deactivatedIcon);
                }
                
                bottomContainer.add( soloIcon);
                bottomContainer.add( muteIcon);
                
                // Reversing the row places the items in the opposite order to how they were added.
                bottomContainer.setReversed( true);
            }
        }
        
        
        {
            final BackgroundDecoration bgDecoration
            = BackgroundDecoration.create( padContent, RoundedBackground.create());
            
            {
                final EvaluationContext context = new EvaluationContext();
                
                context.define( "mute", vHost.getChannel().getMute().getValue());
                context.define( "solo", vHost.getChannel().getSolo());
                context.define( "mute_by_solo", vHost.getChannel().getMutedBySolo());
                context.define( "bg", getStyles().getBackground());
                context.define( "bg_muted", getStyles().getMutedBackground());

                try {
                    // The background is dimmed when the channel is muted or muted by solo, unless
                    // the channel is soloed itself. For example, mute true with solo false gives
                    // true (dimmed), while mute true with solo true gives false.
                    final ValueSource filterItemVisible
                    = UiServices
                    .getExpressionCompiler()
                    .compile( "((mute || mute_by_solo) && !solo) ? true : false",
                        context);
                    bind( bgDecoration.dimmedTarget(), filterItemVisible);
                } catch( 
                    ExpressionSemanticException|ExpressionParserException|ExpressionScannerException e)
                {
                    // If compilation fails, the error is reported and the decoration gets no
                    // dimming binding; the rest of the tile is still built.
                    Checks.ERRORS.report( e);
                }
            }
            
            bind( soloIcon.selectedTarget(), vHost.getChannel().getSolo());
            
            // The chain's enabled value drives most of the visibility and enabled bindings that
            // follow.
            final com.drarovan.ramona.core.BooleanValue dmi = vHost.getEnabledValue();
            
            
            bind( deactivatedIconB.visibleTarget(), new InvertedValue( dmi));
            
            // In reduced mode there is no device active button. The solo and mute icons show only
            // while the chain is enabled and their own state is on.
            if (AppContext.get().isReducedMode())
            {
                bind( soloIcon.visibleTarget(), new AndValue( dmi, vHost.getChannel().getSolo()));
                bind( muteIcon.visibleTarget(), new AndValue( dmi, vHost.getChannel().getMute().getValue()));
                bind( padContent.enabledTarget(), dmi);
            }
            else
            {
                bind( soloIcon.visibleTarget(), dmi);
                bind( deactivatedIcon.visibleTarget(), dmi);
                bind( padContent.enabledTarget(), dmi);
            }
            
            // The overlay draws the deactivated icon on top of the decorated content.
            final OverlayStack overlay = OverlayStack.create();
            
            overlay.add( bgDecoration);
    
            overlay.add( deactivatedIconB);
            
            // Restyles now that the icon and button fields are set, because refreshStyles skips
            // any field that is still null.
            refreshStyles();
            
            return overlay;
        }
    }
    
    
    @Override
    protected boolean usesPadLayout()
    {
        return true;
    }

    
    /**
     * Hooks the view to a slot. It listens for chain changes, adopts the slot's current chain, and
     * listens to the drum machine's note input to drive the fill level. The title starts as the
     * key's note name and is then bound to the slot's display name. The preview monitor is
     * acquired here only when the view is already showing; otherwise onShow does it, so acquire
     * and release stay paired.
     */
    @Override
    protected void onSlotAttached( final PadSlot deviceChain)
    {
        super.onSlotAttached( deviceChain);
        
        deviceChain.addChainListener( chainListener);
        
        setChain( deviceChain.getChain());
        
        // Assumes the slot carries a DrumMachine feature.
        final DrumMachine drumSlots
        = ( DrumMachine) deviceChain.getFeature( DrumMachine.class);
        
        drumSlots.getNoteInput().addListener( trackListener);
        
        final String strInitialPadName
        = NoteNames.getInstance().format( deviceChain.getKey(),
            false, true);
        
        setTitle( strInitialPadName);
        
        
        bind( titleTarget(), deviceChain.getDisplayName());
        
        
        if (isShowing())
        {
            this.startPadPreview();
        }
    }
    
    
    /**
     * Undoes onSlotAttached: releases the preview while the view is showing, removes the chain
     * listener, clears the chain, removes the note listener, and clears and unbinds the title. The
     * superclass detaches last, after this view's own hooks are gone.
     */
    @Override
    protected void onSlotDetached( final PadSlot deviceChain)
    {
        if (isShowing())
        {
            stopPadPreview();
        }
        
        deviceChain.removeChainListener( chainListener);
        
        setChain( ( PadChain) null);
        
        final DrumMachine drumSlots
        = ( DrumMachine) deviceChain.getFeature( DrumMachine.class);
        
        drumSlots.getNoteInput().removeListener( trackListener);
        
        setTitle( "");
        
        unbind( titleTarget());
        
        super.onSlotDetached( deviceChain);
    }
    
    
    /**
     * Shows the chain in the grid and subscribes to the pad bank and the chain state so the mute
     * and solo highlights follow them, setting each highlight from its current value first. track
     * must be null on entry, which holds only if the previous chain went through onChainDetached.
     * The subtitle is bound to the chain's name, and styles are refreshed for the new chain.
     */
    @Override
    protected void onChainAttached( final PadChain vHost)
    {
        super.onChainAttached( vHost);
        
        padGrid.setObject( vHost);
        
        assert Checks.check( (track == null));
        
        track = (( DrumMachine) vHost.getFeature( DrumMachine.class)).getTrack();
        
        track.getPadBank().addListener( ( ObjectValueListener) muteListener);
        
        // The mute highlight is on when this chain is the pad bank's selected object.
        setMuteHighlight( track.getPadBank().getSelected() == vHost);
        
        // The solo highlight follows the ChainSlots chain state rather than the pad bank.
        chainState = (( ChainSlots) vHost.getFeature( ChainSlots.class)).getChainState();
        chainState.addListener( soloListener);
        
        setSoloHighlight( chainState.get() == vHost);
        
        
        setInBank( track.getPadBank().contains( vHost));
        
        bind( subtitleTarget(), chain.getNameValue());
        
        refreshStyles();
    }
    
    
    /**
     * Reverses onChainAttached: unbinds the subtitle, empties the grid, clears both highlights,
     * and removes the pad bank and chain state listeners. It nulls track and chainState so the
     * next attach passes its check on track. The icon fields are dropped so refreshStyles stops
     * styling the old tile's widgets.
     */
    @Override
    protected void onChainDetached( final PadChain vHost)
    {
        
        unbind( subtitleTarget());

        padGrid.setObject( ( Object) null);
        
        setMuteHighlight( false);
        setSoloHighlight( false);
    
        track.getPadBank().removeListener( ( ObjectValueListener) muteListener);
        track = null;
        
        chainState.removeListener( soloListener);
        chainState = null;
        
        setInBank( false);
        
        muteIcon = null;
        
        soloIcon = null;
        deactivatedIcon = null;
        super.onChainDetached( vHost);
    }
    
    
    /**
     * While a slot is present, a drag anywhere on the view uses a DrumPadDragHandler; otherwise
     * the superclass decides.
     */
    @Override
    public DragHandler createDragHandler( final double x, final double y, final KeyModifiers modifiers,
        final DoubleRectangle rect, final int z)
    {
        if (getSlot() != null)
        {
            return new DrumPadDragHandler( this);
        }
        
        return super.createDragHandler( x, y, modifiers, rect, z);
    }
    
    
    @Override
    protected boolean showsChainHeader()
    {
        return false;
    }
    
    
    @Override
    protected boolean showsChainFooter()
    {
        return false;
    }
    
    
    /**
     * Clicking an empty pad offers an action with a localized description that creates an empty
     * chain in the slot; the slot is read when the click happens. A pad that has a chain gets no
     * click action here.
     */
    @Override
    protected MouseAction getClickAction( final double vdX, final double vdY, final KeyModifiers curModifiers)
    {
        if (getChain() == null)
        {
            return new MouseAction(
                UiServices
                .getString("mouse.create_empty_drumpad.desc"),
                ( Consumer<ClickEvent>) ( act) -> getSlot().createEmptyChain());
        }
        
        return null;
    }
    
    
    /**
     * When a chain exists, the whole view becomes one press target that selects the chain;
     * otherwise the superclass handles the press.
     */
    @Override
    public PressTarget getPressTarget( final double xp, final double yp, final MouseEvent dragEvent)
    {
        if (this.chain != null)
        {
            return new DrumPadDropTarget( this);
        }
        
        return super.getPressTarget( xp, yp, dragEvent);
    }
    
    
    /**
     * Only device clipboard items are accepted for a drop on a pad.
     */
    @Override
    public boolean canAccept( final ClipboardItem item)
    {
        return item instanceof DeviceClipboardItem;
    }
    
    
    /**
     * Returns null, refusing the paste or drop, when the slot has no ChainSlots feature or that
     * feature is read-only. Otherwise the insertion point targets this slot and the track's pad
     * bank, which is null while no chain is attached.
     */
    public DrumPadInsertionPoint findInsertionPoint ( final ClipboardItem item, 
        final InsertionContext components)
    {
        final PadSlot moduleChain = getSlot();
        final ChainSlots iSlots
        = ( ChainSlots) moduleChain.getFeature( ChainSlots.class);
        
        if (iSlots == null)
        {
            return null;
        }
        
        if (iSlots.isReadOnly() )
        {
            return null;
        }
        
        final PadBank padBank = track != null
        ? track.getPadBank()
        : null;
        return new DrumPadInsertionPoint( getSlot(), padBank);
    }
    

    /**
     * Hover only changes the border colour that paint picks, so a repaint is enough.
     */
    @Override
    protected void onHoverChanged( final boolean hovered)
    {
        super.onHoverChanged( hovered);
        
        repaint();
    }
    
    
    /**
     * Focus also selects the border colour in paint; styles are refreshed as well before the
     * repaint.
     */
    @Override
    protected void onFocusChanged( final boolean b)
    {
        super.onFocusChanged( b);
        
        refreshStyles();
        
        repaint();
    }
    
    
    /**
     * A change in press state needs only a repaint.
     */
    @Override
    protected void onPressedChanged( final boolean b)
    {
        super.onPressedChanged( b);
        
        repaint();
    }
    
    
    /**
     * Selection decides between the normal and muted grid fill in refreshStyles, so styles are
     * refreshed before the repaint.
     */
    @Override
    protected void onSelectedChanged( final boolean selected)
    {
        super.onSelectedChanged( selected);
        
        refreshStyles();
        
        repaint();
    }
    
    /**
     * refreshStyles recolours the chain label from the custom colour or from the chain's colour
     * setting.
     */
    @Override
    protected void onColorChanged( final Color color)
    {
        super.onColorChanged( color);
        
        refreshStyles();
    }
    
    /**
     * Adds a header naming the chain in its category colour when a chain exists, then two choke
     * submenus ahead of the superclass entries. "Choke targets" toggles the choke value keyed
     * (this pad, other pad), and "Choked by" uses the reversed keys. Each submenu has All and
     * Clear actions and a toggle for every other pad that has a chain.
     */
    @Override
    protected void buildContextMenu( final ContextMenu menu, final double vdX,
        final double vdY, final KeyModifiers curModifiers)
    {
        if (this.slot != null)
        {
            final PadChain chain = this.slot.getChain();
            if (chain != null)
            {
                final DeviceInfo info = chain.getInfo();
                
                final MenuHeader backgroundStyle
                = MenuHeader.create( chain.getNameValue(),
                    info.getCategory().getColor());
                backgroundStyle.setEmphasized( true);
                backgroundStyle.setAlignX( 0.5f);
                menu.addHeader( backgroundStyle);
            }
        }
        menu.addSeparator();
        
        final PadSlot chain = getSlot();
        final DrumMachine drumSlots
        = chain.getDrumMachine();
        
        final ContextMenu chokeTargetMenu = ContextMenu.create( this);
        chokeTargetMenu.addAction( "All", () -> drumSlots.chokeAll( chain.getKey()));
        chokeTargetMenu.addAction( "Clear", () -> drumSlots.clearChokeTargets( chain.getKey()));
        chokeTargetMenu.addSeparator();
        
        final ContextMenu chokedMenu = ContextMenu.create( this);
        chokedMenu.addAction( "All", () -> drumSlots.chokedByAll( chain.getKey()));
        chokedMenu.addAction( "Clear", () -> drumSlots.clearChokedBy( chain.getKey()));
        chokedMenu.addSeparator();
        
        // The pad itself and pads without a chain are skipped. Each entry reads as the note name,
        // then " - ", then the chain's name.
        for (final PadSlot padChain : ( List<PadSlot>) drumSlots.getSlots())
        {
            final PadChain childDevice
            = padChain.getChain();
            if ((childDevice != null) && (padChain != chain))
            {
                final String entryName = NoteNames.getInstance().format(padChain.getKey(),
                    false, true)
                + " - "
                + childDevice.getName();
                
                // Source key first, target key second; this is the same order trackListener checks
                // on a ChokeLink, so this pad is the source here.
                chokeTargetMenu.addToggle(
                    entryName,
                    drumSlots.getChokeValue(
                        chain.getKey(),
                        padChain.getKey()));
                
                // Keys reversed: here the other pad is the source and this pad is the target.
                chokedMenu.addToggle(
                    entryName,
                    drumSlots.getChokeValue(
                        padChain.getKey(),
                        chain.getKey()));
            }
        }

        
        menu.addSubmenu( "Choke targets", chokeTargetMenu);
        menu.addSubmenu( "Choked by", chokedMenu);
        menu.addSeparator();
        
        super.buildContextMenu( menu, vdX, vdY, curModifiers);
    }
    
    @Override
    protected boolean paintsDecorations()
    {
        return true;
    }
    
    
    /**
     * While there is a chain or a drop hover, draws a rounded border 2 wide, inset by 2 on each
     * side, so a 60 by 40 view gets a 56 by 36 outline. The border uses the highlight colour
     * during a drop hover, the border colour while hovered or focused, and the muted background
     * otherwise. While level is positive, it then fills a rectangle inset by 3.5 with the choke or
     * level fill at alpha level times 0.5; a level of 0.8 gives an alpha of 0.4.
     */
    @Override
    protected void paint( final com.drarovan.graphics.Graphics g)
    {
        super.paint( g);
        final PadStyles styleManager = getStyles();
        if ((this.chain != null) || this.dropHover)
        {
            final double d0 = 2.0;
            final double width = getWidth()
            - (d0 * 2.0);
            final double height = getHeight()
            - (d0 * 2.0);
            
            Color color;
            
            if (this.dropHover)
            color = (Color) getStyles().getHighlightBorder().resolve( this);
            else if (this.isHovered() || isFocused())
            {
                color = (Color) styleManager.getBorder().resolve( this);
            }
            else
            {
                color = (Color) styleManager.getMutedBackground().resolve( this);
            }
            
            g.roundedRectangle( d0, d0, width, height, 0.5);
            
            g.setColor( color);
            g.setLineWidth( d0);
            g.stroke();
        }
        
        // fill the center square
        if (this.level > 0)
        {
            double d0 = 3.5;
            
            final double d2 = getWidth()
            - (d0 * 2.0);
            
            final double d3 = getHeight()
            - (d0 * 2.0);
            g.rectangle( d0, d0, d2, d3);
            
            final Style style
            = (this.chokeMode
                ? styleManager.getChokeFill()
                : styleManager.getLevelFill());
            
            g.setColor(
                ((Color) style.resolve( this))
                .withAlpha( (this.level * 0.5f)));
            g.fill();
        }
    }
    
    
    /**
     * The chain's colour setting converted to a Color, or Color.UNSET when no chain is attached.
     */
    private Color currentColor()
    {
        if (this.chain != null)
        {
            return Colors
            .fromSetting(this.chain.getColorSetting()
            .getValue());
        }
        return Color.UNSET;
    }
    
    
    /**
     * Applies theme styles to each widget that exists; every widget is null-checked because the
     * tile is built per chain. It sets the chain label colour, then chooses the grid fill: the
     * empty background with no chain, the normal background when selected with a chain, and the
     * muted background otherwise. It finishes with a repaint.
     */
    private void refreshStyles()
    {
        final PadStyles styleManager = getStyles();
        final Style bgStyle = styleManager.getBackground();
        final Style bgPadStyle = styleManager
        .getBackground();
        final Style bgMutedPadStyle = styleManager
        .getMutedBackground();
        
        final Style borderStyle = styleManager.getBorder();
        final Style framePlaceholderStyle = styleManager.getPlaceholder();
        Style mutedPadBorderStyle = null;
        mutedPadBorderStyle = styleManager.getHighlightBorder();
        
        final WidgetTheme colorTheme = getWidgetTheme();
        
        final FrameTheme btnStyle = colorTheme.getFrames().getPadFrame();
        
        final ToggleColorSet deviceThemeColors = colorTheme.getToggleColors();
        final IconButtonTheme miniIconTheme
        = colorTheme.getIconButtons()
        .get( "Mini icon button");
        final ButtonTheme controlBtnTheme
        = colorTheme.getButtons()
        .get( "Borderless");
        final ToggleColors monitoringBtnColor
        = deviceThemeColors.get( "Monitoring (borderless)");
        
        if (gridBackground != null)
        {
            gridBackground.setFrame( btnStyle.getBorder());
            gridBackground.setFill( ( FillStyle) bgStyle);
        }
        if (nameLabel != null)
        {
            nameLabel.setTextStyle( ( FillStyle) styleManager.getBorder());
        }
        
        if (this.padControl != null)
        {
            this.padControl.getLabel()
            .setStyle( ( FillStyle) mutedPadBorderStyle);
        }
        
        if (this.deactivatedIcon != null)
        this.deactivatedIcon.setTheme(miniIconTheme);
        
        if (this.muteIcon != null)
        {
            this.muteIcon.getButton()
            .setStyle(( ButtonStyle) controlBtnTheme);
        }
        if (this.soloIcon != null)
        this.soloIcon.setStyle(( ButtonStyle) monitoringBtnColor);
        
        if (this.chainLabel != null)
        {
            {
                // A valid custom colour takes precedence over the chain's colour setting.
                this.chainLabel.setColor( customColor.isValid()
                ? this.customColor
                : currentColor());
            }
        }
        
        final boolean selectedWithChain = this.chain != null && this.isSelected();
        
        // This choice overrides the background fill set on the grid earlier in the method.
        if (gridBackground != null)
        {
            if (this.chain == null)
            {
                // empty
                gridBackground.setFill( ( FillStyle) styleManager.getEmptyBackground());
            }
            else
            if (selectedWithChain == true)
            {
                gridBackground.setFill( ( FillStyle) bgStyle);
            }
            else
            {
                gridBackground.setFill( ( FillStyle) bgMutedPadStyle);
            }
        }
        
        repaint();
    }
    
    
    /**
     * Casts the superclass theme; getTheme returns this same object.
     */
    public WidgetTheme getWidgetTheme()
    {
        return ( WidgetTheme) super.getTheme();
    }
    
    
    /**
     * Runs on a note on for this pad. It cancels any running fade, switches back to the level fill
     * and sets the level straight to the velocity. The assert relies on stop having cleared
     * levelAnimation through the animation's onFinished.
     */
    private void startLevelDrag(final float level)
    {
        chokeMode = false;
        
        if (levelAnimation != null)
        {
            levelAnimation.stop();
        }
        assert Checks.check( levelAnimation == null);
        
        this.level = level;
        repaint();
    }
    
    
    /**
     * Runs on a note off for this pad. It stops any earlier fade first, so only one animation
     * writes the level at a time, then fades from the current level to zero.
     */
    private void beginPadDrag()
    {
        if (levelAnimation != null)
        {
            levelAnimation.stop();
        }
        assert Checks.checkState( levelAnimation == null);
        
        levelAnimation = new DrumPadLevelAnimation( this, level);
        levelAnimation.start();
    }
    
    
    /**
     * Runs when another pad's note chokes this one. The fade is the same as in beginPadDrag, but
     * choke mode makes paint use the choke fill until the next note on for this pad resets it.
     */
    private void beginChokeDrag()
    {
        chokeMode = true;
        
        if (levelAnimation != null)
        {
            levelAnimation.stop();
        }
        assert Checks.checkState( levelAnimation == null);
        
        levelAnimation = new DrumPadLevelAnimation( this, level);
        levelAnimation.start();
    }
    
    
    /**
     * Releases the pad button if the tile has been built; otherwise does nothing.
     */
    public void stopPlayback()
    {
        if (this.padControl != null)
        {
            this.padControl.release();
        }
    }
    
    
    /**
     * Acquires the drum machine's note input monitor. onShow and onHide, and slot attach and
     * detach while showing, pair each acquire with a release in stopPadPreview.
     */
    private void startPadPreview()
    {
        (( DrumMachine) this.slot.getFeature(
            DrumMachine.class))
        .getNoteInput().getMonitor().acquire();
    }

    private void stopPadPreview()
    {
        (( DrumMachine) this.slot.getFeature(
            DrumMachine.class))
        .getNoteInput().getMonitor().release();
    }
    

    /**
     * The preview follows visibility only while a slot is attached, because the monitor is reached
     * through the slot.
     */
    @Override
    protected void onShow()
    {
        super.onShow();

        if (slot != null)
            startPadPreview();
    }
    
    
    @Override
    protected void onHide()
    {
        super.onHide();

        if (slot != null)
            stopPadPreview();
    }
    
    
    /**
     * Looks up the enclosing DrumPadPanel among this view's ancestors.
     */
    public DrumPadPanel getDrumPad()
    {
        return ( DrumPadPanel) findAncestor( DrumPadPanel.class);
    }
    
    
    @Override
    public Theme getTheme()
    {
        return getWidgetTheme();
    }
    
    
    /**
     * Delegates to findInsertionPoint, which returns null when the slot refuses insertion.
     */
    @Override
    public InsertionPoint getInsertionPoint( final ClipboardItem item,
        final InsertionContext rk)
    {
        return findInsertionPoint( item, rk);
    }
    
    
    //////////////////////////////////////////////////////////////
    // variables
    
    // fill intensity of the pad, faded back to zero by the level animation
    float level;

    /**
     * Grid showing the attached chain; its object is set in onChainAttached and cleared in
     * onChainDetached.
     */
    private ObjectContentView padGrid;
    /**
     * The attached chain's track; non-null only between onChainAttached and onChainDetached.
     */
    private DrumTrack track;
    /**
     * Chain state watched for the solo highlight; it has the same lifetime as track.
     */
    private ChainValue chainState;
    
    // Header label bound to the slot's label source
    private TextLabel nameLabel;
    
    
    /**
     * The solo highlight turns on when the chain state's new value is this view's chain.
     */
    private final ValueListener soloListener
    = ( ObjectValueListener) ( v) -> {
        setSoloHighlight( (( ValueChange) v).getValue() == this.getChain());
    };
    
    /**
     * The mute highlight tracks whether the pad bank's selected object is this view's chain.
     */
    private final ValueListener muteListener
    = ( ObjectValueListener) ( v) -> {
        setMuteHighlight( (( ValueChange) v).getValue() == this.getChain());
    };
    
    // A note on this pad's key sets the level, its release fades it out;
    // a note on a pad that chokes this one starts a choke fade.
    private final ValueListener trackListener
    = ( value) -> {
        final NoteEvent v = ( NoteEvent) value;
        if (v.getKey() == this.getSlot().getKey())
        {
            if (v.isNoteOn())
            {
                startLevelDrag( v.getVelocity());
            }
            else
            {
                beginPadDrag();
            }
        }
        else
        {
            // For other keys, only note on events matter; a note off on another pad does not
            // affect this one.
            if (v.isNoteOn())
            {
                // Scans every choke link; a link whose source is the played key and whose target
                // is this pad's key starts a choke fade.
                final List<ChokeLink> chokes = ( List<ChokeLink>) this.getSlot().getDrumMachine().getChokes();
                for( final ChokeLink choke : chokes)
                {
                    if (choke.getSource() == v.getKey())
                    {
                        if (choke.getTarget() == this.getSlot().getKey())
                        {
                            beginChokeDrag();
                        }
                    }
                }
            }
        }
    };
    
    /**
     * Replaces the displayed chain when the slot's chain changes, then restyles for the new chain
     * or the empty state.
     */
    private final ObjectValueListener chainListener
    = ( vIn) -> {
        setChain( ( PadChain) (( ValueChange) vIn).getValue());
        refreshStyles();
    };
        
        
    /**
     * Pad button of the current tile; stopPlayback releases it.
     */
    private PadButton padControl;
    
    
    /**
     * Wrapper around the grid whose frame and fill refreshStyles sets.
     */
    private InsetContainer gridBackground;
    
    private ToggleIcon muteIcon;
    private IconButton soloIcon;
    private DeviceActiveButton deactivatedIcon;
    

    private SmallLabel chainLabel;
    

    /**
     * Makes paint use the choke fill instead of the level fill; beginChokeDrag sets it and
     * startLevelDrag clears it.
     */
    private boolean chokeMode;
    
    /**
     * The running fade, or null; the animation clears this itself when it finishes.
     */
    DrumPadLevelAnimation levelAnimation;
    
}

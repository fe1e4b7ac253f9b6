/*
 * Builds the mappings panel: a title, a choice bar bound to the mapping source service's priority,
 * and a scrolling list with one foldable block per mapping source. create runs initPanel before
 * completeSetup, and initPanel must go first because it initializes the view and builds all
 * content. onShow starts the shared MappingSourceService, and onHide stops it. Three ColumnGroup
 * fields are shared by every row made through createThreeSlotRow or addToSlot. Because of that,
 * the key, target and action columns line up across all source blocks, with their widths fixed at
 * the end of initPanel.
 */
package unnamed;

public class MappingsPanel extends MappingsPanelBase implements MappingsView
{
  public static MappingsPanel create( ViewContext context,
                                      com.drarovan.flt.document.core.iface.SessionState sessionState )
  {
    MappingsPanel panel = new MappingsPanel();
    panel.initPanel( context, sessionState );
    panel.completeSetup();
    // The check runs only with assertions enabled; otherwise a panel that failed setup is still
    // returned.
    assert Checks.check( panel.isSetUp() );
    return panel;
  }


  /**
   * Builds no content; everything visible comes from initPanel.
   */
  protected MappingsPanel()
  {
  }


  protected final void initPanel(
                                  ViewContext context,
                                  com.drarovan.flt.document.core.iface.SessionState sessionState )
  {
    // The view must be initialized before any theme or style lookup and before content is built.
    super.initView( context, true );
    initLayout();

    // The highlight colour is the theme's panel background blended with its highlight colour at
    // factor 0.2, resolved once against this panel and exposed through getHighlightBackground.
    this.highlightBackground =
      ColorValue.create(
          "highlighted_mapping_background",
          getTheme().panelBackground().resolve( this ).blend(
              getTheme().highlight().resolve( this ),
              0.2f ) );

    
    Pixels IPSTEP = ButtonMode.DEFAULT;
    
    // Children are added as title, source-priority section, then scroll pane, and that is the
    // top-to-bottom display order.
    final Box mainFrame = Box.vertical( 3 );

    {
        final Label title =
        Label.title( "Mappings" );
      {
        title.setFont( (Font) getStyle().fonts().heading() );
      }
   
      mainFrame.add( ContentFrame.padded( title, 4, 4, 1, 0 ) );
    }
    
    final Box sourceFrame = Box.vertical( 2 );

    {
      // *** sourceFrame ***
      final com.drarovan.flt.app.MappingSourceService sourceService = com.drarovan.flt.app.MappingSourceService.getInstance();
    {
      sourceFrame.add( Label.title( "Map source priority" ) );
      
    // Options come from the service; the icon namer and label provider below cast each option to
    // Boolean, so the options must be Boolean values.
    final ChoiceBar sourceList =
      ChoiceBar.create( sourceService.getOptions() );

      {
        sourceList.setDisplayMode( DisplayMode.ICONS_AND_TEXT );
        sourceList.setButtonSize( IPSTEP );

        // Ties the bar's selection to the service's priority value, so changing the selection goes
        // through the binding rather than a listener here.
        bind( sourceList.selection(), sourceService.getPriority() );
        sourceList.setIconNamer( new SourceIconNamer( this ) );
        sourceList.setLabelProvider( new SourceLabelProvider( this ) );
      }

      sourceFrame.add( sourceList );
    }

    ContentFrame content = ContentFrame.wrap( sourceFrame, 4 );
    {
      content.setInsets( getStyle().spacing().section().insets() );
      // The source section gets the theme's section background and section insets, which sets it
      // apart from the panel behind it.
      content.setSkin( (Skin) getTheme().sectionBackground() );
    }

    mainFrame.add( content );
  }

  {
    
   
    // The filtered list takes the session's mapping sources with the session's source filter, and
    // it becomes the item list of mappingList below.
    sourceSelection.setSource( sessionState.getMappings().getSources() );
    sourceSelection.setFilter( sessionState.getSourceFilter() );
}

        {
            mappingList = ComponentList.create();
            // Each item of the filtered list is turned into a row by SourceRowFactory, which gets
            // this panel and the session state.
            mappingList.setItemFactory(
                new SourceRowFactory( this, sessionState) );

            mappingList.setSpacing( 3 );

            ContentFrame content =
                ContentFrame.wrap( mappingList, 0 );

            // Expanding both ways lets the list fill the scroll pane's viewport.
            content.setExpandHorizontally( true );
            content.setExpandVertically( true );

            ScrollPane scrollPane =
              ScrollPane.wrap( content );
            // With horizontal scrolling off, rows are laid out to the pane's width rather than
            // scrolled sideways.
            scrollPane.setHorizontalScroll( false );

            mainFrame.add( scrollPane );
        }

        // Items are set only after the item factory is installed, so every initial item is built
        // by it.
        mappingList.setItems( sourceSelection );
          setContent( mainFrame );

        // Widths of 65, 65 and 89 apply to the key/source, target and action columns. These are
        // the groups that createThreeSlotRow fills in left, middle, right order.
        leftSlot.setWidth( new FixedWidth( 65L ) );
        middleSlot.setWidth( new FixedWidth( 65L ) );
        rightSlot.setWidth( new FixedWidth( 89L ) );

    setResizeMode( 3 );
    
  }

  @Override
  protected void onShow()
  {
    // The superclass runs first on show and last on hide, so the service runs only while the panel
    // is shown.
    super.onShow();
    com.drarovan.flt.app.MappingSourceService sourceService = com.drarovan.flt.app.MappingSourceService.getInstance();
    sourceService.start();

  }

  @Override
  protected void onHide()
  {
    com.drarovan.flt.app.MappingSourceService sourceService = com.drarovan.flt.app.MappingSourceService.getInstance();
       sourceService.stop();

    super.onHide();
  }



  /**
   * Puts the three components in one horizontal row and registers each with its shared column
   * group. Grow is set to zero so the group width, not free space, decides each column's size.
   */
  protected ContentFrame createThreeSlotRow(
                                             Component left,
                                             Component middle,
                                             Component right )
  {
    final Box content = Box.horizontal( 8 );

    left.setGrow( 0.0f );
    middle.setGrow( 0.0f );
    right.setGrow( 0.0f );

    leftSlot.add( left );
    middleSlot.add( middle );
    rightSlot.add( right );

    content.add( left );
    content.add( middle );
    content.add( right );

    return ContentFrame.wrap( content, 3 );
  }


  /**
   * Picks the row type by the first instanceof test that matches, in the order shown. A target of
   * any other type, including null, throws IllegalStateException.
   */
  private Component createRowForTarget( MappingTarget target )
  {
    if ( target instanceof ParameterTarget )
    {
        return ParameterTargetRow.create( (ParameterTarget) target );
    }

    if ( target instanceof DeviceTarget )
    {
        return DeviceTargetRow.create( ( DeviceTarget ) target );
    }

    if ( target instanceof TrackTarget )
    {
        return TrackTargetRow.create( (TrackTarget) target );
    }

    if ( target instanceof GlobalTarget )
    {
        return GlobalTargetRow.create( ( GlobalTarget ) target );
    }

    if ( target instanceof ActionTarget )
    {
        return ActionTargetRow.create( ( ActionTarget ) target );
    }

    if ( target instanceof ModulatorTarget )
    {
        return  ModulatorTargetRow.create( ( ModulatorTarget ) target );
    }

    throw new IllegalStateException();
  }






  /**
   * Uses the configured source's own name for the block title.
   */
  protected Component createRow( ConfiguredSource configuredSource )
  {
    return createSourceRow(
        configuredSource.getName(),
        configuredSource.getSource() );
  }

  /**
   * Keyboard sources get the fixed title "Computer Keyboard"; the block header then reads "Key"
   * instead of "Source".
   */
  Component createKeyboardRow( KeyboardSource ksi )
  {
    return createSourceRow(
        new NamedValue( "Computer Keyboard" ),
        ksi );
  }



  // Foldable block: title bar with menu button, column headers and one row per mapped target
  private Component createSourceRow(
                                     DisplayName name,
                                     MappingSource ksio )
  {
    final Box content = Box.vertical( 0 );

    Box headerRow;
    CollapsibleSection foldable;

    {
      headerRow = Box.vertical( 0 );
        foldable = CollapsibleSection.create( headerRow, com.drarovan.base.geom.Edge.TOP );

          // One action list is made per source block and bound both to the foldable's context
          // actions and to the title bar's more button.
          com.drarovan.ramona.core.ActionList actionBuilder = ksio.getActionProvider().createActions();

        bind( foldable.contextActions(), actionBuilder );

        Label header = Label.of( name );
        header.setFont( (Font) getStyle().fonts().heading() );

        final Box titleBar = Box.horizontal( 0 );
        titleBar.setAlignment( 0.5f );
        // Stays zero and is used only as the header line's minimum height below.
        int SOURCEHEIGHT = 0;

      content.add( titleBar );

      ButtonBuilder moreButton =
          ButtonBuilder.create();

      {
        moreButton.setWidth( ButtonMode.DEFAULT );
        moreButton.setHeight( ButtonMode.DEFAULT );

        moreButton.setIcon( (Icon) getStyle().icons().get( "Tree expand down" ) );
        
          bind( moreButton.clickActions(), actionBuilder );
      }

      titleBar.add( moreButton );
      titleBar.add( header );

        titleBar.addFiller();

      {
        final ContentFrame actionHeader =
            ContentFrame.padded( Label.columnHeader( "Action" ), 2, 0, 0, 0 );
        actionHeader.setExpandHorizontally( true );

          ContentFrame keyHeader =
            ContentFrame.padded(
                Label.columnHeader( ksio instanceof KeyboardSource ? "Key" : "Source" ),
                4,
                0,
                0,
                0 );
        keyHeader.setExpandHorizontally( true );

          Component target = Label.columnHeader( "Target" );
          target = Overlay.create( target, true, false );

        // Slot order puts key/source left, target middle and action right, matching the fixed
        // column widths set in initPanel.
        final ContentFrame headerLine =
          createThreeSlotRow( keyHeader, target, actionHeader );

        headerLine.setMinHeight( SOURCEHEIGHT );
        headerRow.add( headerLine );
      }
    }

    content.add( foldable );
    {
      final ComponentList mappingsToDevice = ComponentList.create();
      // The target list sits inside headerRow, which is the foldable's content, so it folds away
      // together with the column headers.
      headerRow.add( mappingsToDevice );
      mappingsToDevice.setSpacing( 0 );
      // Each item is cast to MappingTarget and dispatched by createRowForTarget, so a list item of
      // an unknown type throws there.
      mappingsToDevice.setItemFactory( input -> createRowForTarget( (MappingTarget) input ) );
      mappingsToDevice.setItems( ksio.getMappings() );
    }

    ContentFrame contentFrame = ContentFrame.wrap( content, 0 );

    contentFrame.setInsets( getSpacing().rowInsets() );
    contentFrame.setSkin( (Skin) getTheme().panelBackground() );

    // The block's visibility follows a ListCondition built over the same mappings list that feeds
    // the target rows.
    bind( content.visible(), new ListCondition( ksio.getMappings() ) );

    return contentFrame;
  }



  /**
   * Lets row code outside this class place a component in a column by number; see slotFor for how
   * flags are read.
   */
  void addToSlot( Component comp, int flags )
  {
    ColumnGroup slot = slotFor( flags );
    slot.add( comp );
  }

  /**
   * Flags 0 and 1 map to the left and middle groups. With assertions on, anything but 2 fails the
   * check. With them off, any other value, for example 5, falls through to the right group.
   */
  private ColumnGroup slotFor( int flags )
  {
    if ( flags == 0 )
        return leftSlot;
    if ( flags == 1 )
    {
        return middleSlot;
    }
    assert Checks.verify( flags == 2 );
    return rightSlot;
  }


  ColorValue getHighlightBackground()
  {
    return highlightBackground;
  }


  /**
   * Final and filled once in initPanel; mappingList shows it as its items.
   */
  private final FilteredList sourceSelection = new FilteredList();
  private ComponentList mappingList;

  /**
   * Shared by every row of every source block; adding a component registers it for that column's
   * width.
   */
  private ColumnGroup leftSlot = new ColumnGroup();
  private ColumnGroup middleSlot = new ColumnGroup();
  private ColumnGroup rightSlot = new ColumnGroup();

  private ColorValue highlightBackground;
}

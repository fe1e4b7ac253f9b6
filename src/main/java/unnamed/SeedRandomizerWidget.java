/*
 * Widget that draws an integer seed as a grid of bits and changes it by click, context menu or an
 * action supplied from outside. Painting reads the current value and shades one cell per bit. A
 * click runs the action set through setRandomizeAction, or else picks a new value from
 * SeedGenerator. The context menu copies or pastes the value as decimal text, and every value
 * change triggers a repaint, so the grid follows each update.
 */
package unnamed;

/**
 * Widget that shows and edits a random seed.
 */
public class SeedRandomizerWidget extends ValueWidget implements SeedEditor
{
    /**
     * Optional; while it is null, clicks generate a new seed from SeedGenerator instead.
     */
    private java.lang.Runnable onRandomize;
    
    public static SeedRandomizerWidget create()
    {
        final SeedRandomizerWidget w = new SeedRandomizerWidget();
        w.initialize();
        w.finishInit();
        assert Checks.check( w.isInitialized() );
        return w;
    }
    
    public void setRandomizeAction(Runnable r)
    {
        onRandomize = r;
    }

    protected final void initialize()
    {
        super.initWidget();
        applyDefaults();
        // The active and inactive colours are taken from the style once, after the defaults are
        // applied.
        setActiveColor((ColorRef) getStyle().getActiveColor());
        setInactiveColor((ColorRef) getStyle().getInactiveColor());
    }

    @Override
    protected com.drarovan.base.geom.Size getPreferredSize()
    {
        return makeSize( 40L, 10L );
    }

    @Override
    protected com.drarovan.base.geom.Size getMinimumSize()
    {
        return com.drarovan.base.geom.Size.empty();
    }

    /**
     * Displays Seed Bits.
     */
    @Override
    protected void paint( final com.drarovan.graphics.GraphicsContext gc )
    {
        super.paint( gc );
        final int value = getValue();
        // A zero seed fills the whole area with the empty colour instead of drawing an all-off
        // grid.
        if( value == 0 )
        {
            gc.setPaint( getStyle().getEmptyColor().resolve( this ) );
            gc.rectangle( 0L, 0L, getWidth(), getHeight() );
            gc.fill();
        }
        else
        {
            final long gap = gc.pixels( 1L );
            // Eight columns and four rows share the space left after the gaps; with width 40 and a
            // gap of 1, each cell is (40 - 7) / 8 = 4.125 wide.
            final double cellWidth = ( getWidth() - ( gap * 7 ) ) / 8.0;
            final double cellHeight = ( getHeight() - ( gap * 3 ) ) / 4.0;

            for( int x = 0; x < 8; ++x )
            {
                for( int y = 0; y < 4; ++y )
                {
                    // Bit numbers run across each row, so cell (x, y) shows bit x + 8y. Value 5
                    // lights cells (0,0) and (2,0), and cell (7,3) shows the sign bit.
                    final boolean isOn = 0 != ( value & ( 1 << ( x + ( y * 8 ) ) ) );
                    final Paint skin = ( isOn ? getActiveColor() : getInactiveColor() ).resolve( this );

                    // Cells whose resolved colour is transparent are not filled at all.
                    if( !skin.isTransparent() )
                    {
                        gc.setPaint( skin );
                        gc.rectangle( ( cellWidth + gap ) * x, 
                                      ( cellHeight + gap ) * y, 
                                      cellWidth, 
                                      cellHeight );
                        gc.fill();
                    }
                }
            }
        }
    }

    @Override
    protected boolean acceptsClicks()
    {
        return true;
    }

    /**
     * Adds Copy Seed and Paste Seed to the context menu.
     */
    @Override
    protected void populateContextMenu( final ContextMenu c, final double mouseX, final double mouseY, final PointerState mousePosition )
    {
        super.populateContextMenu( c, mouseX, mouseY, mousePosition );

        final Clipboard clipboard = getEnvironment().getClipboard();

        final Runnable copy = () -> clipboard.setText( Integer.toString( getValue() ) );

        c.addItem( "Copy Seed", copy );

        // The clipboard text is read once, while the menu is built, and Paste Seed is disabled
        // when no plain text is present. Text that fails to parse leaves the value unchanged and
        // prints the error.
        final String str = clipboard.getContents().getData( "text/plain" );

        c.addItem( "Paste Seed", () -> {
            try
            {
                setValue( Parse.toInt( str ) );
            }
            catch( ErrorCodeException e )
            {
                e.printStackTrace();
            }
        }).setEnabled( str != null );
    }

    @Override
    protected ClickAction getClickAction( final double x, final double y, final PointerState mousePosition )
    {
        // A registered randomize action takes over the click entirely; otherwise the widget sets a
        // value from SeedGenerator itself.
        if (onRandomize != null)
            return new ClickAction( "Randomize", e -> onRandomize.run());
            
        return new ClickAction( "Randomize", e -> setValue( SeedGenerator.next() ) );
    }

    @Override
    protected void onValueChanged( final int value )
    {
        super.onValueChanged( value );
        repaint();
    }

    protected SeedRandomizerWidget()
    {
    }
}

/*
 * Animates a drum pad view's fill level from a start value down to zero. Each step writes the
 * level into the view and repaints it, and when the animation finishes it clears the view's
 * reference to itself.
 */
package unnamed;

final class DrumPadLevelAnimation
extends ValueAnimation
{
    
    /**
     * Fades the pad level of the view from startLevel down to zero.
     *
     * @param view
     * @param startLevel
     */
    public DrumPadLevelAnimation( final DrumPadView view, 
        final float startLevel)
    {
        // The third value grows with the start level, so a full level of 1.0 gives 0.5 and a level
        // of 0 gives 0.25.
        super( startLevel, 0.0,
            (startLevel * 0.25) + 0.25);
        
        this.view = view;
    }
    
    
    @Override
    protected void applyLevel( final double level)
    {
        assert Checks.checkArgument( level >= 0);
        
        this.view.level = (float) level;
        this.view.repaint();
    }
    
    
    @Override
    protected void onFinished( final boolean aborted)
    {
        super.onFinished( aborted);
        
        assert Checks.check( 
            (this.view.levelAnimation == this));
        
        this.view.levelAnimation = null;
    }
    
    final DrumPadView view;
    
}

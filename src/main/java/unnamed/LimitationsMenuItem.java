/*
 * Menu-bar item that repaints itself when its beyond-limits flag changes and then uses a special
 * fill while the flag is set.
 */
package unnamed;

public class LimitationsMenuItem extends LimitationsMenuItemBase implements LimitationsMenuItemInterface {

    protected LimitationsMenuItem()
     {
        
     }

    @Override
    protected void onValueChanged(final boolean old)
     {
        super.onValueChanged(old);
        
        // Repaints so that getFill is called again and the new fill shows.
        repaint();
        
    }

    @Override
    public Fill getFill()
     {
        // While the flag is set it uses the theme's beyond-limits fill; otherwise it falls back to
        // the inherited fill.
        if (value)
            return getThemeWidget().beyondLimitsFill();
        return super.getFill();
    }

    /**
     * The cast assumes the inherited theme is a LimitationsMenuItemTheme and throws
     * ClassCastException if it is not.
     */
    public com.drarovan.flt.widget.theme.LimitationsMenuItemTheme getThemeWidget()
     { return  (com.drarovan.flt.widget.theme.LimitationsMenuItemTheme) super.getTheme(); }

    @Override
    public Theme getTheme()
     { return  getThemeWidget(); }

}

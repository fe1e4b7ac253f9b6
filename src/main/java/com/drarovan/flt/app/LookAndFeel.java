/*
 * Every accessor returns the same default theme object; getTheme only adds a cast to the widget
 * theme type.
 */
package com.drarovan.flt.app;

import com.drarovan.flt.widget.theme.Theme;

public class LookAndFeel
{
    public Theme getTheme()
    {
        return (Theme) unnamed.Theme.getDefault();
    }

    public unnamed.Theme getTypography()
    {
        return unnamed.Theme.getDefault();
    }

    public unnamed.Theme getMixerStyles()
    {
        return unnamed.Theme.getDefault();
    }
}

/*
 * Application theme whose text styles and skins both come from unnamed.Theme.getDefault(), not
 * from this theme.
 */
package com.drarovan.flt.widget.theme;

public class Theme extends PackageTheme implements unnamed.StyleSource {
    public unnamed.Theme getTextStyles() {
        return unnamed.Theme.getDefault();
    }

    public unnamed.Theme getSkins() {
        return unnamed.Theme.getDefault();
    }
}

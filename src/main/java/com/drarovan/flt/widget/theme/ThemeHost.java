/*
 * Contract for objects that can supply their unnamed.Theme.
 */
package com.drarovan.flt.widget.theme;

public interface ThemeHost {
    unnamed.Theme getTheme();
}

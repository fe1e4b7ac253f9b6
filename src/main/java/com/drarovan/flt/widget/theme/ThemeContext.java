/*
 * Contract for anything that can report a foreground ColorValue.
 */
package com.drarovan.flt.widget.theme;

public interface ThemeContext {
    unnamed.ColorValue getForeground();
}

/*
 * Contract supplying a color value and a button style object.
 */
package com.drarovan.flt.widget.theme;

public interface ThemeSettings {
    unnamed.ColorValue getColor();

    Object getButtonStyle();
}

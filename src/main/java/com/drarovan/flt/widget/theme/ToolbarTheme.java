/*
 * Theme subclass that also implements ThemeSource and adds no members.
 */
package com.drarovan.flt.widget.theme;

public class ToolbarTheme extends Theme implements unnamed.ThemeSource {
}

/*
 * Theme subclass that adds no fields or methods of its own.
 */
package com.drarovan.flt.widget.theme;

public class WidgetTheme extends Theme {
}

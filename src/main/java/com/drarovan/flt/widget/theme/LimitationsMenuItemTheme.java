/*
 * Theme that adds a fill built from its Beyond Limits entry through Fill.standard.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Fill;

public class LimitationsMenuItemTheme extends unnamed.Theme {
    public Fill beyondLimitsFill() {
        return Fill.standard(get("Beyond Limits"));
    }
}

/*
 * Eager singleton whose getActiveTheme asks Application on every call, so the manager itself keeps
 * no theme.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.flt.app.Application;

public class ThemeManager {
    private static final ThemeManager INSTANCE = new ThemeManager();

    public static ThemeManager getInstance() {
        return INSTANCE;
    }

    public Theme getActiveTheme() {
        return Application.get().getTheme();
    }
}

/*
 * Groups style lookups for one Theme through small records that each wrap it. Every getter builds
 * a new record, and two records compare equal when they wrap the same theme. Frame reads the
 * theme's panel background; Colors looks up outline or any given name.
 */
package com.drarovan.flt.widget.theme;

import unnamed.Style;

public class ThemeStyles {
    private final Theme theme;

    public ThemeStyles(Theme theme) {
        this.theme = theme;
    }

    public Theme getTheme() {
        return theme;
    }

    public ListStyles getListStyles() {
        return new ListStyles(theme);
    }

    public Colors getColors() {
        return new Colors(theme);
    }

    public record ListStyles(Theme theme) {
        public Frame getFrame() {
            return new Frame(theme);
        }
    }

    public record Frame(Theme theme) {
        public Style getBackground() {
            return theme.panelBackground();
        }
    }

    public record Colors(Theme theme) {
        public Style getOutlineColor() {
            return theme.get("outline");
        }

        public Style get(String name) {
            return theme.get(name);
        }
    }
}

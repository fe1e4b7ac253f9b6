/*
 * Theme level that owns one PackageStyles bound to this same theme object.
 */
package com.drarovan.flt.widget.theme;

public class PackageTheme extends LimitationsMenuItemTheme {
    private final PackageStyles packageStyles = new PackageStyles(this);

    public PackageStyles getPackageStyles() {
        return packageStyles;
    }
}

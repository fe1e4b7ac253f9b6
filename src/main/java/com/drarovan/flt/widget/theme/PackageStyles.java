/*
 * Package-list styling for one theme. The installing and downloading styles and the install,
 * uninstall and update icons are new PackageStyle objects created by name on every call, without
 * consulting the theme. The name and detail styles are theme lookups, and each key is shared by
 * its style getter and its skin getter.
 */
package com.drarovan.flt.widget.theme;

import unnamed.IconSource;
import unnamed.IconStyle;
import unnamed.ProgressStyle;
import unnamed.Style;

public class PackageStyles {
    private final unnamed.Theme theme;

    public PackageStyles(unnamed.Theme theme) {
        this.theme = theme;
    }

    public Style getInstallingStyle() {
        return new PackageStyle("Package Installing");
    }

    public Style getDownloadingStyle() {
        return new PackageStyle("Package Downloading");
    }

    public IconSource getInstallIcon() {
        return new PackageStyle("Package Install");
    }

    public IconSource getUninstallIcon() {
        return new PackageStyle("Package Uninstall");
    }

    public IconSource getUpdateIcon() {
        return new PackageStyle("Package Update");
    }

    public Style getNameStyle() {
        return theme.get("Package Name");
    }

    public Style getNameSkin() {
        return theme.get("Package Name");
    }

    public Style getDetailStyle() {
        return theme.get("Package Detail");
    }

    public Style getDetailSkin() {
        return theme.get("Package Detail");
    }

    /**
     * Implements Style together with the icon and progress interfaces, so one class can serve as
     * every return type above.
     */
    private static final class PackageStyle extends Style implements IconSource, IconStyle, ProgressStyle {
        PackageStyle(String name) {
            super(name);
        }
    }
}

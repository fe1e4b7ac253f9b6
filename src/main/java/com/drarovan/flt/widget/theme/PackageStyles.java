package com.drarovan.flt.widget.theme;

import unnamed.IconSource;
import unnamed.Style;

public class PackageStyles {
    private final unnamed.Theme theme;

    public PackageStyles(unnamed.Theme theme) {
        this.theme = theme;
    }

    public Style getInstallingStyle() {
        return theme.get("Package Installing");
    }

    public Style getDownloadingStyle() {
        return theme.get("Package Downloading");
    }

    public IconSource getInstallIcon() {
        return (IconSource) theme.get("Package Install");
    }

    public IconSource getUninstallIcon() {
        return (IconSource) theme.get("Package Uninstall");
    }

    public IconSource getUpdateIcon() {
        return (IconSource) theme.get("Package Update");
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
}

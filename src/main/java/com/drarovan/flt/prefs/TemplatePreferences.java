/*
 * Keeps a use-template switch, created false, and an optional template file. getTemplatePath gives
 * an empty string while no file is set or after null is set, and otherwise the file's path.
 */
package com.drarovan.flt.prefs;

import java.io.File;
import unnamed.BoolSetting;

public class TemplatePreferences {
    private final BoolSetting useTemplate = new BoolSetting(false);
    private File templateLocation;

    public BoolSetting getUseTemplateSetting() {
        return useTemplate;
    }

    public void setTemplateLocation(File templateLocation) {
        this.templateLocation = templateLocation;
    }

    public String getTemplatePath() {
        return templateLocation == null ? "" : templateLocation.getPath();
    }
}

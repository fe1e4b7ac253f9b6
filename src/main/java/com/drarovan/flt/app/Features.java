/*
 * Keeps two feature switches, both off at start; takesSupported and recordingTakes return the same
 * setting, so changing one changes the other.
 */
package com.drarovan.flt.app;

import unnamed.BoolSetting;

public class Features
{
    private final BoolSetting templateFeature = new BoolSetting( false );
    private final BoolSetting takes = new BoolSetting( false );

    public BoolSetting getTemplateFeatureEnabled()
    {
        return templateFeature;
    }

    public BoolSetting takesSupported()
    {
        return takes;
    }

    public BoolSetting recordingTakes()
    {
        return takes;
    }
}

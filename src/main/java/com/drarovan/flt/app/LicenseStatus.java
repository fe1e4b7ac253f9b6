/*
 * Holds two boolean settings, with demo mode starting on and license-active starting off, and
 * reports a fixed edition name string.
 */
package com.drarovan.flt.app;

import unnamed.BoolSetting;

public class LicenseStatus
{
    private final BoolSetting demoMode = new BoolSetting( true );
    private final BoolSetting licenseActive = new BoolSetting( false );

    public BoolSetting demoModeEnabled()
    {
        return demoMode;
    }

    public BoolSetting licenseActive()
    {
        return licenseActive;
    }

    public String editionName()
    {
        return "demo";
    }
}

package com.drarovan.flt.prefs;

public class Preferences
{
    private boolean compactMode;

    public boolean isCompactMode()
    {
        return compactMode;
    }
}

/*
 * Finds the per-user roaming application data directory. It prefers the APPDATA environment
 * variable and falls back to AppData/Roaming under the user home when that variable is unset or
 * empty.
 */
package com.drarovan.base.platform;

import java.io.File;

public final class WindowsPlatform
{
    private WindowsPlatform()
    {
    }

    public static File getAppDataDirectory()
    {
        String appData = System.getenv( "APPDATA" );
        if ( appData != null && !appData.isEmpty() )
        {
            return new File( appData );
        }
        return new File( System.getProperty( "user.home" ), "AppData/Roaming" );
    }
}

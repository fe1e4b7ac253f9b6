/*
 * Answers OS-family questions from the os.name system property. The property is read once when the
 * class loads and lowercased with Locale.ROOT, so matching ignores case and does not depend on the
 * default locale.
 */
package unnamed;

import java.util.Locale;

public final class Platform
{
    private static final String OS = System.getProperty( "os.name", "" ).toLowerCase( Locale.ROOT );

    private Platform()
    {
    }

    public static boolean isMac()
    {
        return OS.startsWith( "mac" ) || OS.startsWith( "darwin" );
    }

    public static boolean isWindows()
    {
        return OS.startsWith( "windows" );
    }

    public static boolean isLinux()
    {
        return OS.startsWith( "linux" );
    }

    public static boolean isUnix()
    {
        // Returns true for any name that isWindows rejects, including the empty name used when
        // os.name is missing.
        return !isWindows();
    }
}

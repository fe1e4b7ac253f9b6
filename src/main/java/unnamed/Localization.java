/*
 * Static-only text lookup: get and text both return Translations.lookup for the key, and the
 * private constructor blocks instances.
 */
package unnamed;

public final class Localization
{
    private Localization()
    {
    }

    public static String get( String key )
    {
        return Translations.lookup( key );
    }

    public static String text( String key )
    {
        return Translations.lookup( key );
    }
}

/*
 * A static entry point that forwards key lookups to Translations.
 */
package unnamed;

public final class Texts
{
    private Texts()
    {
    }

    public static String lookup( String key )
    {
        return Translations.lookup( key );
    }
}

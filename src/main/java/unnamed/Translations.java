/*
 * Loads a key-to-text table once from the translations.properties classpath resource, read as
 * UTF-8, and answers lookups from it. A missing resource or read error leaves the table empty, so
 * every lookup falls back to the key itself. Several method names delegate to lookup. format fills
 * MessageFormat placeholders, or for unknown keys appends the arguments to the key. The remaining
 * static methods hand out the application instance, its info and its preferences.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.prefs.Preferences;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.text.MessageFormat;
import java.util.Properties;

public final class Translations
{
    /**
     * Loaded during class initialisation and never reloaded afterwards.
     */
    private static final Properties TABLE = load();

    private Translations()
    {
    }

    private static Properties load()
    {
        Properties table = new Properties();
        try ( InputStream in = Translations.class.getResourceAsStream( "/translations.properties" ) )
        {
            if ( in != null )
            {
                table.load( new InputStreamReader( in, StandardCharsets.UTF_8 ) );
            }
        }
        catch ( IOException e )
        {
            // The error is logged and whatever was loaded is still returned, so class
            // initialisation does not fail.
            Logging.MAIN.logException( e );
        }
        return table;
    }

    public static String lookupOrNull( Object key, boolean quiet )
    {
        // Any key object is matched by its toString form; a null key gives null rather than
        // throwing.
        return key == null ? null : TABLE.getProperty( key.toString() );
    }

    public static String lookup( String key )
    {
        String text = lookupOrNull( key, false );
        // Unknown keys come back unchanged, so lookup("ok") returns "ok" when the table lacks it.
        return text != null ? text : key;
    }

    public static String get( String key )
    {
        return lookup( key );
    }

    public static String translate( String key )
    {
        return lookup( key );
    }

    public static String text( String key )
    {
        return lookup( key );
    }

    public static String localize( String key )
    {
        return lookup( key );
    }

    public static String format( String key, Object... args )
    {
        String text = lookupOrNull( key, false );
        if ( text != null )
        {
            // MessageFormat treats single quotes as escapes, so translated texts must double them
            // to show a literal quote.
            return MessageFormat.format( text, args );
        }
        // Fallback for unknown keys: format("saved", 3, "a.txt") gives "saved 3 a.txt".
        StringBuilder shown = new StringBuilder( key );
        for ( Object arg : args )
        {
            shown.append( ' ' ).append( arg );
        }
        return shown.toString();
    }

    public static Application get()
    {
        return Application.getInstance();
    }

    public static Application getInstance()
    {
        return Application.getInstance();
    }

    public static Application getDesktop()
    {
        return Application.getInstance();
    }

    public static ApplicationInfo getApplicationInfo()
    {
        return ApplicationInfo.CURRENT;
    }

    public static Preferences settings()
    {
        return Application.getInstance().getPreferences();
    }
}

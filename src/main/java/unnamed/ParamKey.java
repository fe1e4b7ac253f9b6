/*
 * Named action keys registered in a static concurrent map by name when first constructed. Later
 * keys with the same name are not registered. Because bind, getHandler, isBound and run all go
 * through lookup(name), every key with the same name shares the first instance's handler. getColor
 * hashes the category name, or the key's own name when there is no category, to choose a
 * PaletteColor, so keys in the same category share a color.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ParamKey
{
    /**
     * A ConcurrentHashMap rejects null keys, so constructing a key with a null name throws
     * NullPointerException.
     */
    private static final Map<String, ParamKey> keys = new ConcurrentHashMap<>();

    private final String name;
    private final ParamCategory category;
    private final String icon;
    /**
     * volatile, so a handler bound on one thread is seen by run on another.
     */
    private volatile Runnable handler;

    public ParamKey( String name )
    {
        this( name, null, null );
    }

    public ParamKey( String name, ParamCategory category, boolean hidden )
    {
        this( name, category, null );
    }

    public ParamKey( String name, String icon, boolean hidden )
    {
        this( name, null, icon );
    }

    private ParamKey( String name, ParamCategory category, String icon )
    {
        this.name = name;
        this.category = category;
        this.icon = icon;
        // The first key with a name wins. A second ParamKey("x") is a separate object, but its
        // bind writes to the first one's handler.
        keys.putIfAbsent( name, this );
    }

    public static ParamKey lookup( String name )
    {
        return keys.get( name );
    }

    public static List<String> names()
    {
        List<String> names = new ArrayList<>( keys.keySet() );
        // Sorts in natural string order; for example ["b", "a"] becomes ["a", "b"].
        names.sort( null );
        return names;
    }

    @Override
    public String toString()
    {
        return name;
    }

    public String getName()
    {
        return name;
    }

    public PaletteColor getColor()
    {
        PaletteColor[] colors = PaletteColor.values();
        // floorMod keeps the index in 0 to 9 even for a negative hashCode. For example, a hash of
        // -3 gives index 7, which is BLUE.
        return colors[Math.floorMod( ( category == null ? name : category.getName() ).hashCode(), colors.length )];
    }

    public String getLabel()
    {
        return getName();
    }

    public ParamCategory getCategory()
    {
        return category;
    }

    public String getIcon()
    {
        return icon;
    }

    public void bind( Runnable handler )
    {
        lookup( name ).handler = handler;
    }

    public Runnable getHandler()
    {
        return lookup( name ).handler;
    }

    public boolean isBound()
    {
        return lookup( name ).handler != null;
    }

    public boolean run()
    {
        // The handler is read once, so the null check and the call use the same value even if it
        // is rebound concurrently.
        Runnable h = lookup( name ).handler;
        if ( h == null )
        {
            return false;
        }
        h.run();
        return true;
    }
}

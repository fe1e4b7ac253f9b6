/*
 * Immutable named category; ParamKey hashes this name to pick a color.
 */
package unnamed;

public final class ParamCategory
{
    private final String name;

    public ParamCategory( String name )
    {
        this.name = name;
    }

    public String getName()
    {
        return name;
    }
}

/*
 * Static helpers whose three methods are aliases of one another. Each passes the condition to
 * Checks.check and returns its result unchanged.
 */
package unnamed;

public final class Assertions
{
    private Assertions()
    {
    }

    public static boolean check( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean isValid( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean valid( Object condition )
    {
        return Checks.check( condition );
    }
}

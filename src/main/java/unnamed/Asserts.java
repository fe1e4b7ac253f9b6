/*
 * Static helpers whose six methods are all aliases for Checks.check and return its result
 * unchanged. LOG shares the same Logging instance as Checks, so messages from both classes go to
 * one logger.
 */
package unnamed;

public final class Asserts
{
    public static final Logging LOG = Checks.LOG;

    private Asserts()
    {
    }

    public static boolean check( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean isTrue( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean verify( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean valid( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean isValid( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean checkState( Object condition )
    {
        return Checks.check( condition );
    }
}

/*
 * Non-instantiable helper; check and holds both forward to Checks.check, so they always agree.
 */
package unnamed;

public final class Invariants
{
    private Invariants()
    {
    }

    public static boolean check( Object condition )
    {
        return Checks.check( condition );
    }

    public static boolean holds( Object condition )
    {
        return Checks.check( condition );
    }
}

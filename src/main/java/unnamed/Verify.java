/*
 * Static check helpers; check and isTrue both forward unchanged to Checks.check, so they always
 * agree.
 */
package unnamed;

public final class Verify
{
    private Verify()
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
}

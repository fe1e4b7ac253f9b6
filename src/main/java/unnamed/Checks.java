/*
 * Static helpers that all reduce to one truth test: a Boolean counts as its own value, and any
 * other object counts as true when it is non-null. The named variants differ only in name and give
 * identical results. The logging constants are all aliases of the main log.
 */
package unnamed;

public final class Checks
{
    /**
     * Every logger alias below refers to this same Logging.MAIN instance.
     */
    public static final Logging LOGGER = Logging.MAIN;
    public static final Logging LOG = LOGGER;
    public static final Logging log = LOGGER;
    public static final Logging REPORTER = LOGGER;
    public static final Logging ERROR_REPORTER = LOGGER;
    public static final Logging ERRORS = LOGGER;

    private Checks()
    {
    }

    /**
     * For example, Boolean.FALSE gives false, null gives false, and the string "no" gives true
     * because it is a non-null non-Boolean.
     */
    public static boolean check( Object condition )
    {
        return condition instanceof Boolean b ? b : condition != null;
    }

    public static boolean verify( Object condition )
    {
        return check( condition );
    }

    public static boolean isTrue( Object condition )
    {
        return check( condition );
    }

    public static boolean isValid( Object condition )
    {
        return check( condition );
    }

    public static boolean expect( Object condition )
    {
        return check( condition );
    }

    public static boolean holds( Object condition )
    {
        return check( condition );
    }

    public static boolean isConsistent( Object condition )
    {
        return check( condition );
    }

    public static boolean checkState( Object condition )
    {
        return check( condition );
    }

    public static boolean setup( Object condition )
    {
        return check( condition );
    }

    public static boolean require( Object condition )
    {
        return check( condition );
    }

    public static boolean confirm( Object condition )
    {
        return check( condition );
    }

    public static boolean checkArgument( Object condition )
    {
        return check( condition );
    }

    public static boolean checkInvariant( Object condition )
    {
        return check( condition );
    }

    public static boolean verifyLayout( Object condition )
    {
        return check( condition );
    }

    public static boolean verifyCondition( Object condition )
    {
        return check( condition );
    }

    public static boolean isValidWidget( Object condition )
    {
        return check( condition );
    }

    public static boolean isValidRoot( Object condition )
    {
        return check( condition );
    }

    public static boolean isValidDialog( Object condition )
    {
        return check( condition );
    }

    public static boolean isPanelState( Object condition )
    {
        return check( condition );
    }

    public static boolean isInspectorState( Object condition )
    {
        return check( condition );
    }

    public static boolean isHeaderState( Object condition )
    {
        return check( condition );
    }

    public static boolean isIdentifier( Object condition )
    {
        return check( condition );
    }
}

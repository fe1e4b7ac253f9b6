package unnamed;

/**
 * Action keys used outside the dialog category. PREFERENCES also carries an icon path.
 */
public final class GlobalActions
{
    public static final ParamKey PREFERENCES = new ParamKey("Preferences", "action/setup.svg", false);
    public static final ParamKey ENTER = new ParamKey("Enter");
}

/*
 * Builds the plug-in preferences page. create4 sets up the base layout, runs the empty initHook5,
 * calls finishInit and, when assertions are enabled, checks the state. No controls are added
 * beyond the base layout.
 */
package unnamed;

public class PluginPreferences extends AbstractPluginPreferences implements PluginPreferencesPage
{

    public static PluginPreferences
    create4()
    {
        PluginPreferences page = new PluginPreferences();
        page.initWidgets();
        page.finishInit();
        assert Checks.isConsistent(page.getState());
        return page;
    }

    protected PluginPreferences()
    {
    }

    protected final void initWidgets()
    {
        super.initLayout();
        initHook5();
    }

}

/*
 * Builds the notification preferences page. create3 sets up the base layout through initWidgets,
 * runs the empty initHook4, calls finishInit and, when assertions are enabled, checks the state
 * with Assertions.isValid. initWidgets adds nothing beyond the base layout.
 */
package unnamed;

public class NotificationPreferences extends AbstractNotificationPreferences implements NotificationPreferencesPage
{

    public static NotificationPreferences
    create3()
    {
        NotificationPreferences page = new NotificationPreferences();
        page.initWidgets();
        page.finishInit();
        assert Assertions.isValid(page.getState());
        return page;
    }
    
    protected NotificationPreferences()
    {
    }
    
    protected final void initWidgets()
    {
        super.initLayout();
        initHook4();
    }
    
}

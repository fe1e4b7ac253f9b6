/*
 * Preferences page whose factory builds the page and then runs afterBuild, in that order.
 */
package unnamed;

public class LibraryPreferences extends PreferencesPage {
    public static LibraryPreferences create8() {
        LibraryPreferences page = new LibraryPreferences();
        page.buildPage();
        page.afterBuild();
        return page;
    }
}

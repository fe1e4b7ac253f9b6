/*
 * EntryFilter that matches every entry. It never reads its argument, so even null matches.
 */
package unnamed;

public class AcceptAll implements EntryFilter {
    @Override
    public boolean matches(Entry entry) {
        return true;
    }
}

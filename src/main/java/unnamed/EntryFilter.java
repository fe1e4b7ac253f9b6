/*
 * Tests entries one at a time; ANY is a shared AcceptAll instance.
 */
package unnamed;

public interface EntryFilter {
    EntryFilter ANY = new AcceptAll();

    boolean matches(Entry entry);
}

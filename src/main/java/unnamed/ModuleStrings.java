/*
 * Shared string tables for names and categories, plus a lookup that delegates to
 * Translations.lookupOrNull.
 */
package unnamed;

public final class ModuleStrings {
    public static final StringTable NAMES = new StringTable();
    public static final StringTable CATEGORIES = new StringTable();

    private ModuleStrings() {
    }

    public static String lookup(String key, boolean quiet) {
        return Translations.lookupOrNull(key, quiet);
    }
}

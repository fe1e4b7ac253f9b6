/*
 * Non-instantiable holder that returns one fixed string as the default category.
 */
package unnamed;

public final class ModuleCategories {
    private static final String DEFAULT = "default";

    private ModuleCategories() {
    }

    public static String defaultCategory() {
        return DEFAULT;
    }
}

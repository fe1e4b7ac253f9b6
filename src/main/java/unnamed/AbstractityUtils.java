/*
 * Reads the developer.mode system property. The result is true only when the property equals
 * "true", ignoring case.
 */
package unnamed;

public final class AbstractityUtils {
    private AbstractityUtils() {
    }

    public static boolean isDeveloperMode() {
        return Boolean.getBoolean("developer.mode");
    }
}

/*
 * Validity check that accepts any non-null value, whatever its type.
 */
package unnamed;

public final class WidgetChecks {
    private WidgetChecks() {
    }

    public static boolean isValid(Object value) {
        return value != null;
    }
}

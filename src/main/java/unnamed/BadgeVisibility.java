/*
 * Decides whether a badge shows. It is true when the filtered source resolves to Boolean.TRUE or
 * the result count resolves to a positive Integer.
 */
package unnamed;

public class BadgeVisibility implements java.util.function.Supplier<Object> {
    private final Object resultCount;
    private final Object filtered;

    public BadgeVisibility(Object resultCount, Object filtered) {
        this.resultCount = resultCount;
        this.filtered = filtered;
    }

    public Object get() {
        // A count of 0, a null count or a non-Integer number such as a Long gives false, unless
        // filtered is true.
        return Boolean.TRUE.equals(Component.valueOf(filtered)) || Component.valueOf(resultCount) instanceof Integer n && n > 0;
    }
}

/*
 * Supplier that reports, on each call, whether the collection currently holds any items.
 */
package unnamed;

public class ListCondition implements java.util.function.Supplier<Object> {
    private final java.util.Collection<?> items;

    public ListCondition(java.util.Collection<?> items) {
        this.items = items;
    }

    public Object get() {
        return !items.isEmpty();
    }
}

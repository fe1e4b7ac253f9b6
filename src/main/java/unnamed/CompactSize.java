/*
 * A Spacing subclass that keeps the varargs array exactly as it was passed; compact and create are
 * identical factories that call the constructor.
 */
package unnamed;

public class CompactSize extends Spacing {
    private final Object[] parts;

    public CompactSize(Object... parts) {
        this.parts = parts;
    }

    public static CompactSize compact(Object... parts) {
        return new CompactSize(parts);
    }

    public static CompactSize create(Object... parts) {
        return new CompactSize(parts);
    }
}

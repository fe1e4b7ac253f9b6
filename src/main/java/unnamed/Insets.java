/*
 * Spacing value that keeps its constructor parts and renders them as text.
 */
package unnamed;

public class Insets extends Spacing {
    private final Object[] parts;

    public Insets(Object... parts) {
        this.parts = parts;
    }

    public static Insets none(Object... parts) {
        return new Insets(parts);
    }

    @Override
    public String toString() {
        // With no parts this prints "none"; the parts 4 and 8 print "[4, 8]".
        return parts.length == 0 ? "none" : java.util.Arrays.toString(parts);
    }
}

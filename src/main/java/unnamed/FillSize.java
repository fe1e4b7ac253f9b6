/*
 * Keeps the varargs parts it is built with. fill and get both just call the constructor, so either
 * one gives the same result.
 */
package unnamed;

public class FillSize {
    private final Object[] parts;

    public FillSize(Object... parts) {
        this.parts = parts;
    }

    public static FillSize fill(Object... parts) {
        return new FillSize(parts);
    }

    public static FillSize get(Object... parts) {
        return new FillSize(parts);
    }
}

/*
 * Spacing subclass that keeps the varargs parts it is built with. create and get both just call
 * the constructor, so they give the same result.
 */
package unnamed;

public class FlexibleSize extends Spacing {
    private final Object[] parts;

    public FlexibleSize(Object... parts) {
        this.parts = parts;
    }

    public static FlexibleSize create(Object... parts) {
        return new FlexibleSize(parts);
    }

    public static FlexibleSize get(Object... parts) {
        return new FlexibleSize(parts);
    }
}

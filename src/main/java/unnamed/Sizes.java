/*
 * Theme that keeps the parts array passed in. compact and standard both build it in exactly the
 * same way.
 */
package unnamed;

public class Sizes extends Theme {
    private final Object[] parts;

    public Sizes(Object... parts) {
        this.parts = parts;
    }

    public static Sizes compact(Object... parts) {
        return new Sizes(parts);
    }

    public static Sizes standard(Object... parts) {
        return new Sizes(parts);
    }
}

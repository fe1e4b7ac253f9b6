/*
 * Holds the parts passed in; the constructor and the three static factories all build an instance
 * the same way. The varargs array is stored by reference, so a caller passing an explicit array
 * shares it.
 */
package unnamed;

public class Spacing {
    private final Object[] parts;

    public Spacing(Object... parts) {
        this.parts = parts;
    }

    public static Spacing create(Object... parts) {
        return new Spacing(parts);
    }

    public static Spacing instance(Object... parts) {
        return new Spacing(parts);
    }

    public static Spacing standard(Object... parts) {
        return new Spacing(parts);
    }
}

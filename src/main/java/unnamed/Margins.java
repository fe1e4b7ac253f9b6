/*
 * Holds the parts it is given, and create and standard both just call the constructor with them.
 */
package unnamed;

public class Margins {
    private final Object[] parts;

    public Margins(Object... parts) {
        this.parts = parts;
    }

    public static Margins create(Object... parts) {
        return new Margins(parts);
    }

    public static Margins standard(Object... parts) {
        return new Margins(parts);
    }
}

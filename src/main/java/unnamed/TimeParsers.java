/*
 * Holds the parts array it is built from; clock only wraps its arguments in a new instance.
 */
package unnamed;

public class TimeParsers {
    private final Object[] parts;

    public TimeParsers(Object... parts) {
        this.parts = parts;
    }

    public static TimeParsers clock(Object... parts) {
        return new TimeParsers(parts);
    }
}

/*
 * Holds the parts array it is built from. The clock and create factories both wrap their arguments
 * unchanged in a new instance.
 */
package unnamed;

public class TimeFormats {
    private final Object[] parts;

    public TimeFormats(Object... parts) {
        this.parts = parts;
    }

    public static TimeFormats clock(Object... parts) {
        return new TimeFormats(parts);
    }

    public static TimeFormats create(Object... parts) {
        return new TimeFormats(parts);
    }
}

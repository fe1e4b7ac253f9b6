/*
 * Timed item that also counts as a Breakpoint; create builds one at the given time.
 */
package unnamed;

public class Point extends TimedItem implements Breakpoint {
    protected Point(long time) {
        super(time);
    }

    public static Point create(long time) {
        return new Point(time);
    }
}

/*
 * Timed item holding two doubles at a given time and built through create. The scaling constants
 * re-export Scaling.DECIBEL and Scaling.LINEAR.
 */
package unnamed;

public class Curve extends TimedItem implements Envelope {
    public static final Scaling DECIBEL = Scaling.DECIBEL;
    public static final Scaling LINEAR = Scaling.LINEAR;

    private final double a;
    private final double b;

    protected Curve(long time, double a, double b) {
        super(time);
        this.a = a;
        this.b = b;
    }

    public static Curve create(long time, double a, double b) {
        return new Curve(time, a, b);
    }
}

/*
 * Gives one shared Pixels instance, built from 50, as the standard throttle.
 */
package unnamed;

public final class Throttles {
    private static final Pixels STANDARD = new Pixels(50L);

    private Throttles() {
    }

    public static Pixels standard() {
        return STANDARD;
    }
}

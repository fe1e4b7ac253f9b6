/*
 * Singleton holder: create always returns the one shared instance built when the class loads.
 */
package unnamed;

public final class Background {
    private static final Background DEFAULT = new Background();

    private Background() {
    }

    public static Background create() {
        return DEFAULT;
    }
}

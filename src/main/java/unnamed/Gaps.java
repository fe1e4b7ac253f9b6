/*
 * standard always returns the same shared Gaps instance.
 */
package unnamed;

public final class Gaps {
    private static final Gaps STANDARD = new Gaps();

    public static Gaps standard() {
        return STANDARD;
    }
}

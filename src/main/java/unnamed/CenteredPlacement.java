/*
 * Shared centred-placement marker, with every create call returning the same single instance.
 */
package unnamed;

public final class CenteredPlacement {
    private static final CenteredPlacement CENTER = new CenteredPlacement();

    public static CenteredPlacement create() {
        return CENTER;
    }
}

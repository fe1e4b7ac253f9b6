/*
 * Overlay mode enum with a single STANDARD value, which standard() also returns.
 */
package unnamed;

public enum OverlayMode {
    STANDARD;

    public static OverlayMode standard() {
        return STANDARD;
    }
}

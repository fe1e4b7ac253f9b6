package unnamed;

/**
 * Captures a window's screen index, and maps a null window to null.
 */
public record WindowInfo(int getIndex) {
    public static WindowInfo of(OwnerWindow window) {
        return window == null ? null : new WindowInfo(window.getScreenIndex());
    }
}

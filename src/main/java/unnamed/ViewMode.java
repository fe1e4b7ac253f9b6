/*
 * Single-constant view mode enum; create always returns LIST.
 */
package unnamed;

public enum ViewMode {
    LIST;

    public static ViewMode create() {
        return LIST;
    }
}

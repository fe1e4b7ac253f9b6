/*
 * Enum with a single constant; get always returns FIT.
 */
package unnamed;

public enum FitSize {
    FIT;

    public static FitSize get() {
        return FIT;
    }
}

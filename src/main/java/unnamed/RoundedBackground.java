/*
 * Final class with a factory and no state.
 */
package unnamed;

public final class RoundedBackground {
    public static RoundedBackground create() {
        return new RoundedBackground();
    }
}

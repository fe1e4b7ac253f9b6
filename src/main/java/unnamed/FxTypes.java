/*
 * Holder that cannot be instantiated; defaultType always returns one shared FxType.
 */
package unnamed;

public final class FxTypes {
    private static final FxType DEFAULT = new FxType();

    private FxTypes() {
    }

    public static FxType defaultType() {
        return DEFAULT;
    }
}

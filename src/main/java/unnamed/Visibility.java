/*
 * Visibility options backed by the nested Scroll enum; neither constant is observable, since the
 * default returns false.
 */
package unnamed;

public interface Visibility {
    Visibility NEVER = Scroll.NEVER;
    Visibility WHEN_NEEDED = Scroll.WHEN_NEEDED;

    default boolean isObservable() {
        return false;
    }

    enum Scroll implements Visibility {
        NEVER, WHEN_NEEDED
    }
}

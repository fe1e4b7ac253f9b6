/*
 * Singleton width marker obtained through get.
 */
package unnamed;

public final class AutoWidth {
    private static final AutoWidth INSTANCE = new AutoWidth();

    private AutoWidth() {
    }

    public static AutoWidth get() {
        return INSTANCE;
    }
}

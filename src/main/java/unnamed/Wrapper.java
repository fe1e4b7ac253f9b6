/*
 * Helper class that cannot be instantiated and passes content wrapping to ContentFrame.wrap.
 */
package unnamed;

public final class Wrapper {
    private Wrapper() {
    }

    public static Component wrap(Component content) {
        return ContentFrame.wrap(content);
    }
}

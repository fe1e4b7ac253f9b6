/*
 * Size specification that holds its parts as given. auto and get are identical factories.
 */
package unnamed;

public class AutoSize {
    private final Object[] parts;

    public AutoSize(Object... parts) {
        this.parts = parts;
    }

    public static AutoSize auto(Object... parts) {
        return new AutoSize(parts);
    }

    public static AutoSize get(Object... parts) {
        return new AutoSize(parts);
    }
}

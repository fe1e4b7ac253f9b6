/*
 * Spacing subclass whose create returns a fresh instance on each call.
 */
package unnamed;

public class DefaultStyle extends Spacing {
    public static DefaultStyle create() {
        return new DefaultStyle();
    }
}

/*
 * Factory that returns a fresh, empty Component on each call.
 */
package unnamed;

public class EmptyWidgets {
    public static Component create() {
        return new Component();
    }
}

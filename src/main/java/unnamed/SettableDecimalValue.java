/*
 * Node value type that exposes a single shared default instance, created when the class loads.
 */
package unnamed;

public class SettableDecimalValue extends AbstractNode implements ValueObject {
    private static final SettableDecimalValue DEFAULT = new SettableDecimalValue();

    public static SettableDecimalValue defaultInstance() {
        return DEFAULT;
    }
}

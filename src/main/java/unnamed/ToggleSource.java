/*
 * Node built from parts. Its source is the first item of its args setting when that setting is a
 * list. Otherwise it is the first child, or null when there are no children. An empty args list
 * throws IndexOutOfBoundsException.
 */
package unnamed;

public class ToggleSource extends AbstractNode {
    public static ToggleSource of(Object... parts) {
        return new ToggleSource().with(parts);
    }

    public Object getSource() {
        Object args = getSetting("args");
        return args instanceof java.util.List<?> list ? list.get(0) : getChildren().isEmpty() ? null : getChildren().get(0);
    }
}

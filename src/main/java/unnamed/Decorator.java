/*
 * Widget helpers: scroll and create build a pane or decorator from parts, and the fill setters
 * store flags under the fillHeight and fillWidth keys.
 */
package unnamed;

public class Decorator extends Widget {

    public static ScrollPane scroll(Object... parts) {
        return new ScrollPane().with(parts);
    }

    public void setFillHeight(boolean value) {
        put("fillHeight", value);
    }

    public void setFillWidth(boolean value) {
        put("fillWidth", value);
    }

    public static Decorator create(Object... parts) {
        return new Decorator().with(parts);
    }
}

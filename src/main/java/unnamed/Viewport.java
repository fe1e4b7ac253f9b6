/*
 * Component wrapping one content child, with per-axis scrolling switches kept as the component
 * properties "scrollX" and "scrollY".
 */
package unnamed;

public class Viewport extends Component {
    public static Viewport create(Component content) {
        Viewport viewport = new Viewport();
        viewport.add(content);
        return viewport;
    }

    public void setScrollX(boolean value) {
        put("scrollX", value);
    }

    public void setScrollY(boolean value) {
        put("scrollY", value);
    }
}

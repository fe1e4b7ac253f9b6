/*
 * Wraps one content component and stores fixed, clipped, fill and border settings as keyed
 * properties.
 */
package unnamed;

public class Layer extends Component {
    public static Layer wrap(Component content) {
        Layer layer = new Layer();
        layer.add(content);
        return layer;
    }

    /**
     * Returns the first child, which is the wrapped content only while nothing is inserted before
     * it.
     */
    public Component getContent() {
        return getChildren().get(0);
    }

    public void setFixed(boolean fixed) {
        put("fixed", fixed);
    }

    public void setClipped(boolean clipped) {
        put("clipped", clipped);
    }

    public void setFill(LayerFill fill) {
        put("fill", fill);
    }

    public void setBorderEnabled(boolean enabled) {
        put("border", enabled);
    }
}

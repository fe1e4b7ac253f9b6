/*
 * Holder for the current color, which is null until setColor is called.
 */
package unnamed;

public class RenderContext {
    private Object color;

    public void setColor(Object color) {
        this.color = color;
    }

    public Object getColor() {
        return color;
    }
}

/*
 * Style facade. fonts, icons, spacing and section all return this, so calls like
 * style.fonts().heading() chain on one object. The heading font is one shared instance. Insets and
 * named colors are built new on each call.
 */
package unnamed;

public class PanelStyle {
    private static final Font HEADING = new Font() {};

    public PanelStyle fonts() {
        return this;
    }

    public Font heading() {
        return HEADING;
    }

    public PanelStyle icons() {
        return this;
    }

    public Icon get(String name) {
        // Icons are loaded by name on every call; nothing is cached here.
        return Icon.load(name);
    }

    public PanelStyle spacing() {
        return this;
    }

    public PanelStyle section() {
        return this;
    }

    public Insets insets() {
        // A new Insets(4) is made on each call, and the row insets use 2.
        return new Insets(4);
    }

    public Insets rowInsets() {
        return new Insets(2);
    }

    public ColorValue getBackgroundColor() {
        // Each color is resolved by its name string with a null second argument.
        return ColorValue.named("panel background", null);
    }

    public ColorValue getBorderColor() {
        return ColorValue.named("panel border", null);
    }

    public ColorValue getContentColor() {
        return ColorValue.named("panel content", null);
    }
}

/*
 * Holds grid visibility in a prop seeded from the constructor; PanelLayout copies it.
 */
package unnamed;

public class PanelGrid {
    private final Component.Prop visible = new Component.Prop(null);

    public PanelGrid(boolean shown) {
        visible.set(shown);
    }

    public Component.Prop visibleValue() {
        return visible;
    }
}

/*
 * Panel content that supplies header items and reads its palette from the "palette" setting.
 */
package unnamed;

public class PanelContent extends Component {
    public Palette getPalette() {
        return (Palette) getSetting("palette");
    }

    public void addLeftHeaderItems(Flow header) {
        for (Object item : getChildren()) {
            // Every child is cast to Component, so a child of any other type makes this throw
            // ClassCastException.
            header.add((Component) item);
        }
    }

    public void addRightHeaderItems(Flow header) {
        // Adds an item only when the "rightHeader" setting holds a Component. Otherwise the header
        // is left unchanged.
        if (getSetting("rightHeader") instanceof Component item) {
            header.add(item);
        }
    }
}

/*
 * Builds a fresh root component and appends the layout's cells in the order getCells returns them.
 */
package unnamed;

public final class LayoutRenderer {
    private LayoutRenderer() {
    }

    public static Component render(DeviceLayout layout) {
        Component root = new Component();
        for (Component cell : layout.getCells()) {
            root.add(cell);
        }
        return root;
    }
}

/*
 * Builds a ScrollPane and records the requested orientation under its "orientation" key.
 */
package unnamed;

public class LayoutFactory {
    public static ScrollPane create(com.drarovan.base.geom.Orientation orientation) {
        ScrollPane pane = new ScrollPane();
        pane.put("orientation", orientation);
        return pane;
    }
}

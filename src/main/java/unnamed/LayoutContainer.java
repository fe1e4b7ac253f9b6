/*
 * Box container whose factories set the layout key to "columns" or "stack", with setters for
 * spacing and a finishing step.
 */
package unnamed;

public class LayoutContainer extends Box {

    public static LayoutContainer createColumns() {
        LayoutContainer container = new LayoutContainer();
        container.put("layout", "columns");
        return container;
    }

    public static LayoutContainer createStack() {
        LayoutContainer container = new LayoutContainer();
        container.put("layout", "stack");
        return container;
    }

    public void setSpacing(float spacing) {
        put("spacing", spacing);
    }

    /**
     * Delegates to the inherited finish step.
     */
    public void finishLayout() {
        finish();
    }
}

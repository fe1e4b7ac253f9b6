/*
 * Defines a named column whose cells come from a WidgetFactory. createCell throws
 * NullPointerException until setCellFactory has been called.
 */
package unnamed;

public class PathProperty {
    private final String name;
    private WidgetFactory cellFactory;

    private PathProperty(String name) {
        this.name = name;
    }

    public static PathProperty named(String name) {
        return new PathProperty(name);
    }

    public void setCellFactory(WidgetFactory cellFactory) {
        this.cellFactory = cellFactory;
    }

    public Component createCell(Object item) {
        return cellFactory.createWidget(item);
    }
}

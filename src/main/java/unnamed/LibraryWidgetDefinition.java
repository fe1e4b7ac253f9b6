package unnamed;

public class LibraryWidgetDefinition extends WidgetDefinition {
    public static final java.util.List LIBRARY_WIDGET_FIELDS = new java.util.ArrayList();

    public LibraryWidgetDefinition(String name, int id) {
        super(name, id);
    }

    protected LibraryWidgetDefinition(String name) {
        super(name);
    }
}

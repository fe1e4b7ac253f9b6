/*
 * Metadata widget type with two static, mutable field lists shared by every instance.
 */
package unnamed;

public class LibraryWidgetDefinition extends MetadataWidgetType {
    public static final java.util.List LIBRARY_WIDGET_FIELDS = new java.util.ArrayList();
    public static final java.util.List NOTE_CLIP_FIELDS = new java.util.ArrayList();

    public LibraryWidgetDefinition(String name, int id) {
        super(name, id);
    }
}

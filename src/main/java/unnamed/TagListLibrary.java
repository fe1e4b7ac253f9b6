/*
 * Provides a single widget definition created with the name tag_list_widget; the private
 * constructor leaves INSTANCE as the only one.
 */
package unnamed;

public class TagListLibrary extends WidgetDefinition {
    public static final TagListLibrary INSTANCE = new TagListLibrary();

    private TagListLibrary() {
        super("tag_list_widget");
    }
}

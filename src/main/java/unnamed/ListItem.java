/*
 * Pairs a title with its editor specs; the list is stored as given, so outside changes show
 * through.
 */
package unnamed;

import java.util.List;

public class ListItem {
    private final String title;
    private final List<EditorSpec> editors;

    public ListItem(String title, List<EditorSpec> editors) {
        this.title = title;
        this.editors = editors;
    }

    public String getTitle() {
        return title;
    }

    public List<EditorSpec> getEditors() {
        return editors;
    }
}

/*
 * Editor spec holding item labels and a selected index wrapped once in an IndexValue; the items
 * array is kept as passed, so later changes to it show here.
 */
package unnamed;

import com.drarovan.ramona.core.IndexValue;

public class MenuEditor extends EditorSpec {
    private final String[] items;
    private final IndexValue selection;

    public MenuEditor(String name, String[] items, int selection) {
        super(name);
        this.items = items;
        this.selection = new IndexValue(selection);
    }

    public String[] getItems() {
        return items;
    }

    public IndexValue getSelection() {
        return selection;
    }
}

/*
 * Result view for a SearchSession. refresh pulls items from the session, rebuild turns them into
 * clickable list rows, and select keeps the list selection, the row state and a context menu in
 * step. Clicking a row toggles its item in the selection, and that rebuilds the menu for the new
 * set. Instances come from create, which runs initialize with the session and then activate before
 * the tree is returned.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class SearchResultsTree extends SearchResultsTreeBase {
    private final List<SearchResultItem> results = new ArrayList<>();
    private ListView list;
    private Label header;
    /**
     * Context menu for the current selection; each call to select replaces it rather than updating
     * it.
     */
    private Serializer menu;

    public static SearchResultsTree create(SearchSession session) {
        SearchResultsTree tree = new SearchResultsTree();
        tree.initialize(session);
        tree.activate();
        return tree;
    }

    protected SearchResultsTree() {
    }

    @Override
    public SearchResultsTree getSearchResults() {
        return this;
    }

    @Override
    public SearchResultsTreeWidgetType getTreeWidgetType() {
        return SearchResultsTreeWidgetType.INSTANCE4;
    }

    public List<SearchResultItem> getResults() {
        return results;
    }

    @Override
    public List getItems() {
        // Returns a fresh copy of the selection so that callers such as toggle can edit it; the
        // result is empty when the list is not built yet or the selection is not a List.
        Object selected = list == null ? null : list.getSelection().get();
        return selected instanceof List<?> items ? new ArrayList<>(items) : new ArrayList<>();
    }

    public void select(List<SearchResultItem> items) {
        list.getSelection().set(new ArrayList<>(items));
        // Each row's state shows whether its stored item is in the new selection; looping over a
        // copy of the children keeps the loop independent of changes to the list.
        new ArrayList<>(list.getChildren()).forEach(row -> row.setShownValue(items.contains(row.getSetting("item"))));
        // The previous menu is removed before a new one is built, so only one menu stays attached.
        if (menu != null) {
            remove(menu);
        }
        menu = Serializer.create(this);
        new ContextMenuDelegate(this).addContextMenuItems(menu, null, items, null);
        add(menu);
    }

    private void toggle(SearchResultItem item) {
        List<SearchResultItem> items = getItems();
        // remove returns false when the item was not selected, and the item is then added instead,
        // which flips its membership.
        if (!items.remove(item)) {
            items.add(item);
        }
        select(items);
    }

    @Override
    public SearchResultItem getSingleItem() {
        List items = getItems();
        // Null unless exactly one item is selected.
        return items.size() == 1 ? (SearchResultItem) items.get(0) : null;
    }

    @Override
    protected Component createContent() {
        list = ListView.create();
        list.setItemFactory(item -> createRow((SearchResultItem) item));
        return list;
    }

    @Override
    public Component getHeader() {
        if (header == null) {
            header = Label.create();
        }
        // The text is reset on every call, so calling getHeader after the results change updates
        // the count, for example "12 results".
        header.setText(results.size() + " results");
        return header;
    }

    @Override
    public void rebuild() {
        list.setItems(new ArrayList<>(results));
        // Old rows are removed through a copy of the children list, and then one row per result is
        // added in result order.
        new ArrayList<>(list.getChildren()).forEach(list::remove);
        for (SearchResultItem item : results) {
            Component row = createRow(item);
            row.setText(item.getName());
            row.put("item", item);
            row.setAction(() -> toggle(item));
            list.add(row);
        }
        // Clears the selection after a rebuild, which also rebuilds the menu for zero items.
        select(new ArrayList<>());
        getHeader();
    }

    @Override
    public boolean isAvailable() {
        return getSession() != null;
    }

    @Override
    public void refresh(boolean force) {
        // Searches again only when forced or when nothing is cached; a search that finds nothing
        // leaves the cache empty, so every later unforced call searches again.
        if (force || results.isEmpty()) {
            results.clear();
            results.addAll(getSession().search());
            rebuild();
        }
    }
}

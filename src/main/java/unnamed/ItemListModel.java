package unnamed;

/**
 * Component that lists the current search results of an ItemSet as name labels and rebuilds
 * whenever the set refreshes.
 */
public class ItemListModel extends Component {
    private final ItemSet items;
    private final ItemListSettings settings = new ItemListSettings();

    public static class ItemListSettings extends Component {
        public void setSource(String source) {
            setText(source);
        }
    }

    private ItemListModel(ItemSet items) {
        this.items = items;
    }

    /**
     * The private constructor forces creation through here, so the refresh listener is always
     * registered and an initial build always happens.
     */
    public static ItemListModel create(ItemSet items) {
        ItemListModel list = new ItemListModel(items);
        items.addRefreshListener(list::rebuild);
        list.rebuild();
        return list;
    }

    public ItemListSettings getSettings() {
        return settings;
    }

    /**
     * Refreshing the set runs its listeners, and those include this list's rebuild.
     */
    public void refresh() {
        items.refresh();
    }

    private void rebuild() {
        setContent(null);
        for (BrowserDevice device : items.getTitleView()) {
            Label label = Label.create();
            label.setText(device.getItem().getName());
            add(label);
        }
    }
}

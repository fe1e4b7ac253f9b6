/*
 * Container widget that turns a data list into child widgets. setItems builds one item per element
 * with the configured factory and keeps them in items, and layoutRows places them either directly
 * or in Row children holding itemsPerRow items each. When the data is observable, insertions and
 * removals are mirrored into items at the same indices, and the layout is rebuilt after each one.
 * Set the factory before calling setItems, because without one no items are built.
 */
package unnamed;

public class ListWidget extends Component {
    private final com.drarovan.ramona.core.ObservableList<Component> items = new com.drarovan.ramona.core.ObservableList<>();

    public ListWidget() {
        items.setOwner(this);
    }

    public static ListWidget create(Object... parts) {
        return new ListWidget().with(parts);
    }

    public void setItemsPerRow(int value) {
        put("itemsPerRow", value);
    }

    public void setWidgetFactory(Object value) {
        put("itemFactory", value);
    }

    public java.util.List<Component> getItems() {
        return items;
    }

    public void setItemFactory(WidgetFactory factory) {
        put("itemFactory", factory);
    }

    @Override
    public void setItems(Object items) {
        super.setItems(items);
        Object factory = settings.get("itemFactory");
        if (items instanceof Iterable<?> list && (factory instanceof WidgetFactory || factory instanceof CellFactory)) {
            this.items.clear();
            for (Object item : list) {
                this.items.add(createItem(factory, item));
            }
            layoutRows();
            if (items instanceof com.drarovan.ramona.core.ObservableList<?> observed) {
                observed.addListener(new ListListener() {
                    public void itemsInserted(Object ref, int index, int count) {
                        for (int i = index; i < index + count; i++) {
                            ListWidget.this.items.add(i, createItem(factory, observed.get(i)));
                        }
                        layoutRows();
                    }

                    public void itemsRemoved(Object ref, int index, int count) {
                        ListWidget.this.items.subList(index, index + count).clear();
                        layoutRows();
                    }
                });
            }
        }
    }

    private void layoutRows() {
        // Iterates a copy because remove changes children during the loop, and the whole layout is
        // rebuilt on every call.
        new java.util.ArrayList<>(children).forEach(this::remove);
        Object perRow = settings.get("itemsPerRow");
        for (int i = 0; i < items.size(); i++) {
            // Example: 5 items with itemsPerRow 2 give rows of 2, 2 and 1. Without an Integer
            // setting, every item becomes a direct child.
            if (perRow instanceof Integer n && i % n == 0) {
                add(Row.create());
            }
            (perRow instanceof Integer ? children.get(children.size() - 1) : this).add(items.get(i));
        }
    }

    private static Component createItem(Object factory, Object item) {
        return factory instanceof WidgetFactory w ? w.createWidget(item) : ((CellFactory) factory).createWidget(item);
    }
}

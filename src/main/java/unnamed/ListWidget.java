package unnamed;

public class ListWidget extends Component {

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
        return children;
    }

    public void setItemFactory(WidgetFactory factory) {
        put("itemFactory", factory);
    }

    @Override
    public void setItems(Object items) {
        super.setItems(items);
        Object factory = settings.get("itemFactory");
        if (items instanceof Iterable<?> list && (factory instanceof WidgetFactory || factory instanceof CellFactory)) {
            children.clear();
            for (Object item : list) {
                add(createItem(factory, item));
            }
            if (items instanceof com.drarovan.ramona.core.ObservableList<?> observed) {
                observed.addListener(new ListListener() {
                    public void itemsInserted(Object ref, int index, int count) {
                        for (int i = index; i < index + count; i++) {
                            insert(createItem(factory, observed.get(i)), i);
                        }
                    }

                    public void itemsRemoved(Object ref, int index, int count) {
                        for (int i = 0; i < count; i++) {
                            remove(children.get(index));
                        }
                    }
                });
            }
        }
    }

    private static Component createItem(Object factory, Object item) {
        return factory instanceof WidgetFactory w ? w.createWidget(item) : ((CellFactory) factory).createWidget(item);
    }
}

package unnamed;

/**
 * Component that fills its children from any Iterable, with one widget per item made by the
 * factory.
 */
public class ItemListBuilder extends Component {
    private WidgetFactory factory;

    public static ItemListBuilder create() {
        return new ItemListBuilder();
    }

    public void setItemFactory(WidgetFactory factory) {
        this.factory = factory;
    }

    /**
     * Replaces all existing content; setItemFactory must be called first.
     */
    public void setItems(Iterable<?> items) {
        setContent(null);
        for (Object item : items) {
            add(factory.createWidget(item));
        }
    }
}

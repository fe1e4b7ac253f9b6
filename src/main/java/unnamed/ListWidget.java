package unnamed;

public class ListWidget extends Component {

    public static ListWidget create(Object... parts) {
        return new ListWidget().with(parts);
    }

    public void setItemsPerRow(int value) {
        put("itemsPerRow", value);
    }

    public void setWidgetFactory(Object value) {
        put("widgetFactory", value);
    }

    public java.util.List<Component> getItems() {
        return children;
    }

    public void setItemFactory(WidgetFactory factory) {
        put("itemFactory", factory);
    }
}

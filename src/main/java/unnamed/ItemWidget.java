package unnamed;

/**
 * Component that stores an item and a widget factory as the settings "item" and "itemFactory".
 */
public class ItemWidget extends Component {

    public static ItemWidget create(Object... parts) {
        return new ItemWidget().with(parts);
    }

    public void setItem(Object value) {
        put("item", value);
    }

    public void setItemFactory(WidgetFactory factory) {
        put("itemFactory", factory);
    }
}

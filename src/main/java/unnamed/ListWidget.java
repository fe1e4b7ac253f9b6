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
}

/*
 * Host for a single row: setting the item prop rebuilds the children through the row factory.
 */
package unnamed;

import java.util.function.Function;

public class ItemBuilder extends Component {
    private Function<Object, Component> rowFactory;
    private final Prop item = new Prop(this::showItem);

    public static ItemBuilder create() {
        return new ItemBuilder();
    }

    public void setRowFactory(Function<Object, Component> rowFactory) {
        this.rowFactory = rowFactory;
    }

    public Prop itemProperty() {
        return item;
    }

    /**
     * The children are cleared first, so a null value or a missing factory leaves the builder
     * empty.
     */
    private void showItem(Object value) {
        getChildren().clear();
        if (value != null && rowFactory != null) {
            add(rowFactory.apply(value));
        }
    }
}

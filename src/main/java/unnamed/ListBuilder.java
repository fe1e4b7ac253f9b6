/*
 * Rebuilds its children from a list by passing each item through a factory.
 */
package unnamed;

import java.util.List;
import java.util.function.Function;

public class ListBuilder extends Component {
    private Function<Object, Component> itemFactory;

    public static ListBuilder create() {
        return new ListBuilder();
    }

    public void setItemFactory(Function<Object, Component> itemFactory) {
        this.itemFactory = itemFactory;
    }

    /**
     * The factory must be set first; old children are cleared before new ones are added in list
     * order.
     */
    public void setItems(List<?> items) {
        children.clear();
        for (Object item : items) {
            add(itemFactory.apply(item));
        }
    }
}

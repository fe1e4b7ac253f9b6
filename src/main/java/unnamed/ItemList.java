/*
 * Component that mirrors a typed item list as child widgets. Every change to the list rebuilds all
 * the children, using the item factory or, without one, a text label per item. When setItems
 * receives an ObservableList, insertions and removals there are copied into the local list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;

public class ItemList<T> extends Component {
    private final List<T> items = new ArrayList<>();
    private Function<T, Component> factory;

    public static <T> ItemList<T> create() {
        return new ItemList<>();
    }

    public void add(T item) {
        items.add(item);
        rebuild();
    }

    public void addAll(Collection<? extends T> more) {
        items.addAll(more);
        rebuild();
    }

    public void setItems(Collection<? extends T> newItems) {
        items.clear();
        items.addAll(newItems);
        rebuild();
        // Only observable sources are tracked; a plain collection is copied once, and later
        // changes to it are not seen.
        if (newItems instanceof com.drarovan.ramona.core.ObservableList<?> observed) {
            observed.addListener(new ListListener() {
                public void itemsInserted(Object ref, int index, int count) {
                    items.add(index, (T) observed.get(index));
                    rebuild();
                }

                public void itemsRemoved(Object ref, int index, int count) {
                    items.remove(index);
                    rebuild();
                }
            });
        }
    }

    public List<T> getItems() {
        return items;
    }

    public void setItemFactory(Function<T, Component> factory) {
        this.factory = factory;
        rebuild();
    }

    public void setFactory(WidgetFactory factory) {
        setItemFactory(factory::createWidget);
    }

    private void rebuild() {
        // The children are copied before removal so the loop does not iterate the list it is
        // modifying.
        for (Component c : new ArrayList<>(getChildren())) {
            remove(c);
        }
        for (T item : items) {
            // super.add targets the inherited component add directly, not this class's add(T),
            // which records an item and rebuilds.
            super.add(factory != null ? factory.apply(item) : Label.ofText(String.valueOf(item)));
        }
    }
}

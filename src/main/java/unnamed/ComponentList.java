/*
 * Child component list rebuilt from data items: setItems removes every child, then adds one
 * component per item, made by the item factory.
 */
package unnamed;

public class ComponentList extends AbstractNode {
    public static ComponentList create(Object... parts) {
        return new ComponentList().with(parts);
    }

    private java.util.function.Function<Object, Component> itemFactory;

    public void setItemFactory(java.util.function.Function<Object, Component> itemFactory) {
        this.itemFactory = itemFactory;
    }

    /**
     * The item factory must be set before this is called with a non-empty iterable, because apply
     * is called on the field.
     */
    public void setItems(Iterable<?> items) {
        // Iterates over a copy because remove changes the children list during the loop.
        for (Component c : new java.util.ArrayList<>(getChildren())) {
            remove(c);
        }
        for (Object item : items) {
            add(itemFactory.apply(item));
        }
    }
}

/*
 * Single shared holder of the focused-item property; every call to get returns the same instance.
 */
package unnamed;

public class Selection {
    private static final Selection CURRENT = new Selection();
    private final Component.Prop focusedItem = new Component.Prop(null);

    public static Selection get() {
        return CURRENT;
    }

    public Component.Prop focusedItem() {
        return focusedItem;
    }
}

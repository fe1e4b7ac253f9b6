/*
 * Check item built from parts, with every Prop among them connected to its "selected" property.
 */
package unnamed;

public class CheckItem extends AbstractNode {
    public static CheckItem create(Object... parts) {
        CheckItem item = new CheckItem().with(parts);
        for (Object part : parts) {
            // Each Prop part is connected, so passing several Props links all of them to the same
            // selected property.
            if (part instanceof Prop state) {
                connect(item.prop("selected"), state);
            }
        }
        return item;
    }

    public Prop getEnabled() {
        return enabledProperty();
    }
}

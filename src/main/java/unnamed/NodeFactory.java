/*
 * Lets the container append its entries into a fresh event list, then adds each entry in order to
 * a new component. Every entry must be a Component, or the cast throws.
 */
package unnamed;

public class NodeFactory {
    public static Component create(ContainerBase container, Context context) {
        EventList events = EventList.create();
        container.append(events, context, container::getName);
        Component node = new Component();
        for (int i = 0; i < events.size(); i++) {
            node.add((Component) events.get(i));
        }
        return node;
    }
}

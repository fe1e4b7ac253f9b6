/*
 * Collects components without duplicates, judged by equals, and hands out the live list, so
 * callers' changes affect it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelBinding {
    private final List<Component> bound = new ArrayList<>();

    public void attach(Component component) {
        if (!bound.contains(component)) {
            bound.add(component);
        }
    }

    public List<Component> getBound() {
        return bound;
    }
}

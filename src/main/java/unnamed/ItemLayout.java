/*
 * Abstract layout base that holds an item collection and a fixed offset for subclasses to use in
 * layoutChildren.
 */
package unnamed;

import java.util.Collection;

public abstract class ItemLayout {
    private final Collection items;
    private final double offset;

    protected ItemLayout(ClipOwner owner, Collection items, double offset) {
        this.items = items;
        this.offset = offset;
    }

    public Collection getItems() {
        return items;
    }

    public double getOffset() {
        return offset;
    }

    protected abstract void layoutChildren();
}

/*
 * Mutable list of child names with a copying snapshot.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class ChildNameList extends ArrayList<Object> {
    public ChildNameList() {
    }

    public ChildNameList(Collection<?> items) {
        super(items);
    }

    /**
     * Returns a separate ArrayList copy, so later changes to this list do not change the snapshot.
     */
    public List<Object> snapshot() {
        return new ArrayList<>(this);
    }
}

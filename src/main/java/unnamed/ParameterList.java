/*
 * Holds a list of parameters and builds a filtered, optionally sorted view of it on demand. The
 * filter and comparator can be swapped at any time, and each getVisible call applies both again to
 * the list's current contents, returning a new list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class ParameterList {
    private final List<?> parameters;
    private Comparator comparator;
    private ParameterPredicate filter;

    public ParameterList(List<?> parameters) {
        this.parameters = parameters;
    }

    public void setComparator(Comparator comparator) {
        this.comparator = comparator;
    }

    public void setFilter(ParameterPredicate filter) {
        this.filter = filter;
    }

    public List<Object> getVisible() {
        List<Object> visible = new ArrayList<>();
        for (Object p : parameters) {
            // A null filter accepts every item.
            if (filter == null || filter.accepts(p)) {
                visible.add(p);
            }
        }
        // Sorting runs after filtering, so the comparator only ever sees accepted items.
        if (comparator != null) {
            visible.sort(comparator);
        }
        return visible;
    }
}

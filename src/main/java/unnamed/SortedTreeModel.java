/*
 * Tree model wrapper that, for each parent, takes the wrapped model's children, keeps those the
 * optional filter accepts and sorts them with the comparator.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class SortedTreeModel implements TreeView.Model {
    private final TreeView.Model model;
    private final Comparator comparator;
    private Predicate<Object> filter;

    public SortedTreeModel(TreeView.Model model, Comparator comparator) {
        this.model = model;
        this.comparator = comparator;
    }

    public void setFilter(Predicate<Object> filter) {
        this.filter = filter;
    }

    @Override
    public List<?> children(Object parent) {
        // Copies into a new list so that removal and sorting never change the list the wrapped
        // model returned.
        List<Object> sorted = new ArrayList<>(model.children(parent));
        if (filter != null) {
            // Drops the children the filter rejects; with a null filter every child is kept.
            sorted.removeIf(filter.negate());
        }
        sorted.sort(comparator);
        return sorted;
    }
}

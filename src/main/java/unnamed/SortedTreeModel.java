package unnamed;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SortedTreeModel implements TreeView.Model {
    private final TreeView.Model model;
    private final Comparator comparator;

    public SortedTreeModel(TreeView.Model model, Comparator comparator) {
        this.model = model;
        this.comparator = comparator;
    }

    @Override
    public List<?> children(Object parent) {
        List<Object> sorted = new ArrayList<>(model.children(parent));
        sorted.sort(comparator);
        return sorted;
    }
}

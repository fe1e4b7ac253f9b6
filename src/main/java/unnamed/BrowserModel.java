package unnamed;

import java.util.ArrayList;
import java.util.List;

public class BrowserModel extends AtomAccessor implements SelectionModel, LayoutModel, VisibilityModel, FilterModel, ItemModel {
    private final List<Object> selected = new ArrayList<>();

    public BrowserModel() {
        super("browser_model");
    }

    public void select(Object item) {
        selected.clear();
        if (item != null) {
            selected.add(item);
        }
    }

    @Override
    public boolean isSingle() {
        return selected.size() == 1;
    }

    @Override
    public Object getSelected() {
        return isSingle() ? selected.get(0) : null;
    }

    public ModelAccessor getEventModel() {
        return this;
    }
}

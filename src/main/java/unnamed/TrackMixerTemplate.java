/*
 * Abstract widget type that also serves as style, layout and header spec and keeps an item list.
 * refresh clears the list and then calls initItems, which subclasses implement by feeding
 * addItems. Each refresh therefore rebuilds the items instead of appending to them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class TrackMixerTemplate extends WidgetType implements StyleSpec, LayoutSpec, HeaderSpec {
    /**
     * Shared static list, the same object as TrackIoTemplate.IO_ITEMS.
     */
    public static final List MIXER_ITEMS = new ArrayList();
    private final List items = new ArrayList();

    protected TrackMixerTemplate(String name, int id) {
        super(name, id);
    }

    public abstract void initItems();

    protected void addItems(List items) {
        this.items.addAll(items);
    }

    public void refresh() {
        items.clear();
        initItems();
    }

    public abstract Class getSectionClass();

    protected abstract Component createModel();

    protected abstract com.drarovan.ramona.core.TreeNode createController();
}

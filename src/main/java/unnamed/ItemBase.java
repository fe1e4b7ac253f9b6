/*
 * Abstract base for item nodes. initItem stores the model and puts the info under "info", and
 * postInit forwards to completeInit. Children enter and leave the component tree through
 * insertChild and removeChild. Subclasses supply three geometry rectangles and a set of typed
 * views of the item.
 */
package unnamed;

import com.drarovan.base.geom.Rect;

public abstract class ItemBase extends AbstractNode implements ItemNode, ContainerNode {
    private ItemModel model;

    protected void initItem(ItemModel model, ItemInfo info) {
        this.model = model;
        put("info", info);
    }

    public ItemModel getModel() {
        return model;
    }

    protected void postInit() {
        completeInit();
    }

    /**
     * This is also true when there is no parent at all, because instanceof is false for null.
     */
    public boolean isRoot() {
        return !(getParent() instanceof ItemBase);
    }

    /**
     * Removal is read from the disposal state, so no separate removed flag exists.
     */
    public boolean isRemoved() {
        return isDisposed();
    }

    public void setNames(String[] names) {
        put("names", names);
    }

    protected void insertChild(Component child, int layer) {
        insert(child, layer);
    }

    protected void removeChild(Component child) {
        remove(child);
    }

    protected abstract Rect getContentRect();

    protected abstract Rect getInnerRect();

    protected abstract Rect getOuterRect();

    protected void invalidateLayout() {
        Layouts.invalidate(this);
    }

    public abstract StateAccessor typeAsStateAccessor();

    public abstract com.drarovan.ramona.core.ModelObject copyAsModelObject();

    public abstract ItemTypeBase typeAsItemTypeBase();

    public abstract ItemBase copyAsItemBase();

    public abstract ItemSpec typeAsItemSpec();

    public abstract ItemNode copyAsItemNode();

    public abstract AtomAccessor typeAsAtomAccessor();

    public abstract Component copyAsComponent();

    public abstract PresetAccessor typeAsPresetAccessor();

    public abstract NodeAccessor copyAsNodeAccessor();

    public abstract com.drarovan.ramona.core.ModelElement copyAsModelElement();

    public abstract ModelAccessor typeAsModelAccessor();
}

/*
 * Concrete container item that hands child insertion, child removal, all three geometry rectangles
 * and layout invalidation to one vertical Flow. create runs initialize and then postInit.
 * initialize performs item setup, then the layout hook, then attaches the flow as the item's
 * child.
 */
package unnamed;

import com.drarovan.base.geom.Rect;

public class ContainerItem extends AbstractContainerItem implements PanelItemHost
{
    public static ContainerItem create(final ContainerModel model, final ItemInfo info)
    {
        final ContainerItem item = new ContainerItem();
        item.initialize(model, info);
        item.postInit();
        assert Checks.verify(item.isValid());
        return item;
    }

    protected ContainerItem()
    {
    }

    protected final void initialize(final ContainerModel model, final ItemInfo info)
    {
        // The flow is added only after initItem and setupLayout have run.
        super.initItem(model, info);
        setupLayout();
        addChild(content);
    }

    @Override
    protected void insertChild(final Component child, final int layer)
    {
        content.insert(child, layer);
    }

    @Override
    protected void removeChild(final Component child)
    {
        content.remove(child);
    }

    @Override
    protected Rect getContentRect()
    {
        return content.getContentRect();
    }

    @Override
    protected Rect getInnerRect()
    {
        return content.getInnerRect();
    }

    @Override
    protected Rect getOuterRect()
    {
        return content.getOuterRect();
    }

    @Override
    protected void invalidateLayout()
    {
        Layouts.invalidate(content);
    }

    /**
     * Field initializers run in the constructor, so the flow exists before initialize adds it.
     */
    private final Flow content = Flow.vertical(0);
}

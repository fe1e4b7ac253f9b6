/*
 * Abstract channel section that keeps its track context after initialising and places a header at
 * the front of its children. Subclasses supply paired accessors and copy methods for spec, footer,
 * bounds, margin, padding, border, tree and palette.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContext;

public abstract class ChannelSection extends AbstractNode implements StyledSection, LayoutSection, HeaderSection, StateOwner, NodeAccessor, com.drarovan.ramona.core.Model, com.drarovan.ramona.core.TreeNode {
    private TrackContext context;

    /**
     * initialize runs before the context is stored, so anything it triggers sees a null context.
     */
    protected void initPanel(TrackContext context) {
        initialize();
        this.context = context;
    }

    public TrackContext getContext() {
        return context;
    }

    /**
     * Inserting at index 0 keeps the header ahead of existing children. Calling this again puts
     * the newer header in front without removing the older one.
     */
    protected void setHeader(Component header) {
        insert(header, 0);
    }

    /**
     * Returns the header unchanged by default, and a subclass may wrap it.
     */
    protected Component buildHeader(SectionHeader header, TrackContext context) {
        return header;
    }

    public abstract StateAccessor getSpec();

    public abstract com.drarovan.ramona.core.Model toModel();

    public abstract ChannelWidget getFooter();

    public abstract ChannelSection copyAsFooter();

    public abstract WidgetDefinition getBounds();

    public abstract AbstractNode copyAsBounds();

    public abstract SlotAccessor getMargin();

    public abstract StateOwner copyAsMargin();

    public abstract AtomAccessor getPadding();

    public abstract Component copyAsPadding();

    public abstract PresetAccessor getBorder();

    public abstract NodeAccessor copyAsBorder();

    public abstract com.drarovan.ramona.core.TreeNode copyAsTree();

    public abstract ModelAccessor getPalette();
}

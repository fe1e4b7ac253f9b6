/*
 * Inspector panel section with a collapsible header. create runs init, which calls initPanel and
 * onInit, then builds a header whose collapse model is driven by the context's collapse state.
 * completeInit follows, and the node is asserted valid.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.TrackContext;

public class InspectorSection extends AbstractInspectorSection implements IInspectorSection
{
    public static InspectorSection create(TrackContext context,
        boolean enableCollapse, boolean expanded, ColorValue color)
    {
        final InspectorSection o = new InspectorSection();
        o.init(context, enableCollapse, expanded, color);
        o.completeInit();
        assert Checks.isValid(o.getNode());
        return o;
    }

    protected InspectorSection()
    {
        // used by model creation
    }

    /**
     * The header is built only after initPanel and onInit have run. It is painted with the given
     * color, shows no arrow, is clickable and is 59 units high. buildHeader then combines it with
     * the context before setHeader stores it.
     */
    protected final void init(TrackContext context,
    	boolean enableCollapse, boolean expanded, ColorValue color)
    {
        super.initPanel(context);
        onInit();
        final SectionHeader acc = HeaderFactory.create(CollapseModel.create(
            context.getCollapseState(), enableCollapse, expanded));
        acc.setPaint((Paint) color);
        acc.setShowArrow(false);
        acc.setClickable(true);
        acc.setHeightUnits(new SizeUnits(59L));
        setHeader(buildHeader(acc, context));
    }
}

/*
 * Track mixer section shown in the inspector for one track, always in its ungrouped form. create
 * runs init, which builds a vertical container, a title from the application's inspector service,
 * and a name header with a linked track icon. init then calls initMixerSection with grouped set to
 * false, calls onInit and fixes the height at 185 pixels. completeInit follows, and the node is
 * asserted as a valid root. buildContent arranges the title and mixer widgets in a panel above a
 * framed block that holds the container and the name header.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.TrackContext;

public class InspectorTrackMixerSection extends AbstractInspectorTrackMixerSection implements IInspectorTrackMixerSection
{
    // ///////////////////
    // sub-widgets
    protected TrackNameHeader header;
    /**
     * Icon whose name target is bound to the header's name source during init.
     */
    protected TrackIcon tools;

    public static InspectorTrackMixerSection create(PartRef contextTrack)
    {
        final InspectorTrackMixerSection o = new InspectorTrackMixerSection();
        o.init(contextTrack);
        o.completeInit();
        // Asserts root validity, unlike the plain isValid check used by the other sections' create
        // methods.
        assert Checks.isValidRoot(o.getNode());
        return o;
    }

    protected InspectorTrackMixerSection()
    {
        // used by model creation
    }

    protected final void init(PartRef contextTrack)
    {
        this.container = StackPanel.create(Orientation.VERTICAL, false);
        this.container.setWidth(Defaults.size());
        this.titleWidget = TitleLabel.create(
            com.drarovan.flt.app.Application.instance().services().inspector()
                .sectionTitle(), true);
        this.header = TrackNameHeader.create(contextTrack, false, true);
        // Text height 26 and line width 2, with lines drawn on both sides of the name.
        this.header.setTextHeight(26);
        this.header.setLineWidth(2);
        this.header.setDecoration(LineDecoration.LINE_LEFT_AND_TEXT_AND_LINE_RIGHT);
        this.tools = TrackIcon.create();
        bind(this.tools.getNameTarget(), this.header.getNameSource());
        // The mixer section is always initialized as ungrouped here.
        super.initMixerSection(contextTrack, false);
        onInit();
        // The height is fixed only after mixer initialization and onInit have run.
        setHeight(new Pixels(185L));
    }

    @Override
    protected boolean supportsBoundary()
    {
        return true;
    }

    /**
     * Builds a vertical stack with two parts. The upper part is an opaque, outlined panel, inset
     * 6, 6, 12, 6, holding the title, glue, and the top, lower and middle widgets in a row. The
     * lower part is a 93-pixel-wide framed block holding the container above the icon and name
     * header. The row's child widgets are sized after they are added; each gets a width of 45
     * pixels and a height of 27 pixels.
     */
    @Override
    protected Component buildContent(TrackContext ctx)
    {
        final Box build3 = Box.verticalAligned(0);
        final Box block1 = Box.horizontal();
        block1.setAlignmentX(0.5f);
        build3.setAlignmentY(0.5f);
        final ContentFrame fill = ContentFrame.withInsets(block1, 6, 6, 12, 6);
        fill.setFill(getTheme().backgrounds().panel()
            .value());
        fill.setOpaque(true);
        build3.add(fill);
        fill.setOutline((Paint) getOutlines().title());
        final Box header = Box.horizontal();
        header.setAlignment(0);
        header.addGap(2L);
        header.add(this.tools);
        header.add(this.header);
        final Box block2 = Box.vertical();
        block2.setAlignment(3);
        block2.add(ContentFrame.withInsets(this.container, 0, 0, 6, 6));
        block2.add(header);
        final ContentFrame ctrlFrame = ContentFrame.withInsets(block2, 6, 6, 1, 0);
        ctrlFrame.setOutline((Paint) getOutlines().frame());
        ctrlFrame.setWidth(new Pixels(93L));
        build3.add(ctrlFrame);
        block1.setAlignment(3);
        block1.setItemAlignment(0.5f);
        block1.add(this.titleWidget);
        this.titleWidget.setHeight(FitSize.get());
        this.titleWidget.setWidth(FitSize.get());
        block1.addGlue();
        block1.add(this.topWidget);
        block1.add(this.lowerWidget);
        block1.add(this.middleWidget);
        block1.setWidth(Defaults.size());
        final Pixels nominalSize = new Pixels(45L);
        final Pixels hotSize = new Pixels(27L);
        this.middleWidget.setWidth(nominalSize);
        // For the middle widget the 27-pixel height goes on its inner component, while the other
        // two widgets take it directly.
        this.middleWidget.getInner().setHeight(hotSize);
        this.middleWidget.setAlignmentX(0.5f);
        this.lowerWidget.setWidth(nominalSize);
        this.lowerWidget.setHeight(hotSize);
        this.lowerWidget.setAlignmentX(0.5f);
        this.topWidget.setWidth(nominalSize);
        this.topWidget.setHeight(hotSize);
        this.topWidget.setAlignmentX(0.5f);
        return build3;
    }

}

/*
 * Mixer strip for a track in the arranger, built for either the track itself or its group track,
 * in a horizontal, vertical or compact form. create runs init, which fixes the grouped and
 * horizontal flags and builds the container, bottom panel and colored name strip. It also builds
 * either a group header button or a track name row, then sets the width units and calls
 * initMixerSection and onInitBase. completeInit runs after init. buildContent later chooses a
 * layout, checking compact mode first and the horizontal flag second, and reuses the widgets that
 * init stored in fields. applyTheme repaints those widgets and skips the ones the chosen mode left
 * null.
 */
package unnamed;

import java.util.function.Consumer;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.GroupTrack;
import com.drarovan.flt.document.core.iface.Track;
import com.drarovan.flt.document.core.iface.TrackContext;
import com.drarovan.flt.widget.theme.Theme;

public class ArrangerTrackMixerSection extends AbstractTrackMixerSection implements IArrangerTrackMixerSection
{
    /**
     * Set only when grouped; otherwise it stays null.
     */
    private ButtonBuilder headerWidget;
    private boolean grouped;
    private boolean horizontal;
    /**
     * Label for the track's primary and secondary names, created for every mode. applyTheme
     * repaints it unconditionally.
     */
    private TrackNameLabel colorBinder;
    /**
     * Vertical box whose color is bound to the chosen track's color. It holds colorBinder.
     */
    private Box strip;
    private Component bottomPanel;
    /**
     * Set only when not grouped; otherwise it stays null.
     */
    private TrackNameRow groupRow;
    /**
     * Set only in compact mode. buildCompactLayout adds it to the layout and applyTheme skips it
     * when it is null.
     */
    private MeterWidget meterWidget;

    public static ArrangerTrackMixerSection create(PartRef contextTrack, boolean grouped, boolean horizontal)
    {
        final ArrangerTrackMixerSection o = new ArrangerTrackMixerSection();
        o.init(contextTrack, grouped, horizontal);
        o.completeInit();
        assert Checks.isValid(o.getNode());
        return o;
    }

    protected ArrangerTrackMixerSection()
    {
        // used by model creation
    }

    protected final void init(PartRef contextTrack, boolean grouped, boolean horizontal)
    {
        this.grouped = grouped;
        this.horizontal = horizontal;
        // A horizontal strip uses a horizontal stack with spacing 81 and default height. A
        // vertical strip uses a vertical stack fixed at 9 by 15 pixels.
        if (horizontal)
        {
            container = StackPanel.create(Orientation.HORIZONTAL, false);
            ((StackPanel) container).setSpacing(81);
            container.setHeight(Defaults.size());
        }
        else
        {
            container = StackPanel.create(Orientation.VERTICAL, false);
            container.setWidth(new Pixels(9L));
            container.setHeight(new Pixels(15L));
        }
        bottomPanel = TrackBottomPanel.create(contextTrack);
        strip = Box.vertical();
        strip.setAlignment(3);
        final Track track;
        // A grouped strip takes its color and names from the group track and shows a full-width
        // header button labelled with the group's name. An ungrouped strip uses the context track
        // and a name row.
        if (grouped)
        {
            final GroupTrack groupTrack = contextTrack.getGroupTrack();
            track = groupTrack;
            headerWidget = ButtonBuilder.create();
            headerWidget.setHeight(ButtonMode.HEIGHT);
            headerWidget.setWidth(FillSize.get());
            bind(headerWidget.getLabel(), groupTrack.getName().value());
            headerWidget.setTooltip(Translations.get("mouse.track_group.show_child_tracks"));
        }
        else
        {
            track = contextTrack;
            groupRow = TrackNameRow.create(contextTrack);
        }
        ColorBinding.bind(strip, track.getColor());
        colorBinder = TrackNameLabel.create((DisplayName) track.getPrimaryName(),
            (DisplayName) track.getSecondaryName());
        // The font and paint come from the current theme here. applyTheme later overwrites the
        // paint with theme.textPaint().
        colorBinder.getText().setStyle((TextStyle) getTheme().fonts().get("Default"));
        colorBinder.getText().setPaint((Paint) getTheme().paints().get("Light Text"));
        strip.add(colorBinder);
        // Compact mode fixes the width at 133 units and creates the meter. Otherwise the width is
        // 170 units when horizontal and 170 + 54 = 224 units when vertical.
        if (Translations.settings().isCompactMode())
        {
            meterWidget = MeterWidget.create(contextTrack);
            setWidthUnits(new SizeUnits(133L));
        }
        else
        {
            final int delta = horizontal ? 0 : 54;
            setWidthUnits(new SizeUnits(170 + delta));

        }
        // Called only after every field that the layout methods read has been assigned. onInitBase
        // follows as the final step.
        super.initMixerSection(contextTrack, grouped);
        onInitBase();
    }

    @Override
    protected boolean supportsBoundary()
    {
        return true;
    }

    @Override
    public void applyTheme(Theme theme)
    {
        super.applyTheme(theme);
        colorBinder.getText().setPaint((Paint) theme.textPaint());
        // groupRow, headerWidget and meterWidget each exist only in some modes, so each is
        // null-checked before it is themed.
        if (groupRow != null)
        {
            groupRow.setPaint(theme.textPaint());
        }
        if (headerWidget != null)
        {
            headerWidget.setColorScheme((ColorScheme) theme.buttonColors());
        }
        if (meterWidget != null)
        {
            meterWidget.applyTheme(theme);
        }
    }

    /**
     * Compact mode takes precedence, so a horizontal section in compact mode still gets the
     * compact layout.
     */
    @Override
    protected Component buildContent(TrackContext ctx)
    {
        if (Translations.settings().isCompactMode())
        {
            return buildCompactLayout(ctx);
        }
        if (horizontal)
        {
            return buildHorizontalLayout(ctx);
        }
        else
        {
            return buildVerticalLayout(ctx);
        }
    }

    /**
     * A grouped strip pairs the group track with the header button. Otherwise the context itself
     * is cast to PartRef and paired with the name row.
     */
    protected Component buildStrip(TrackContext ctx)
    {
        final Component nameArea = grouped ? headerWidget : groupRow;
        return TrackHeaderStrip.create(grouped ? ctx.getGroupTrack() : (PartRef) ctx, nameArea);
    }

    /**
     * Stacks, top to bottom: the header strip, the colored name strip, glue, the top, lower and
     * middle widgets, the bottom panel, and the meter container. Those four widgets get the
     * standard button width and height. The container sits in two frames: an unpadded inner frame
     * filled with the meter background, and an outer frame with 1 padding, an outline and the
     * foreground fill. The whole box is wrapped so its visibility follows ctx.getStateValue(),
     * then placed in an Overlay.
     */
    private Component buildVerticalLayout(TrackContext ctx)
    {
        final Box build3 = Box.vertical();
        build3.setAlignmentY(0.5f);
        build3.setAlignment(3);
        build3.setItemAlignment(0.5f);
        final Pixels nmSize = ButtonMode.WIDTH;
        final Pixels hlSize = ButtonMode.HEIGHT;
        this.topWidget.setWidth(nmSize);
        this.middleWidget.setWidth(nmSize);
        this.lowerWidget.setWidth(nmSize);
        this.bottomPanel.setWidth(nmSize);
        this.topWidget.setHeight(hlSize);
        this.middleWidget.setHeight(hlSize);
        this.lowerWidget.setHeight(hlSize);
        this.bottomPanel.setHeight(hlSize);
        build3.add(buildStrip(ctx));
        build3.add(this.strip);
        build3.addGlue();
        build3.add(this.topWidget);
        build3.add(this.lowerWidget);
        build3.add(this.middleWidget);
        build3.add(this.bottomPanel);
        final ContentFrame meterFrame = ContentFrame.padded(this.container, 0);
        meterFrame.setFill(getMeterPaints().background().value());
        final ContentFrame ctrlFrame = ContentFrame.padded(meterFrame, 1);
        ctrlFrame.setOutline((Paint) getOutlines().frame());
        ctrlFrame.setFill(getMeterPaints().foreground().value());
        build3.add(ctrlFrame);
        final VisibilityWrapper wrapped = VisibilityWrapper
            .wrap(build3, WrapPolicy.standard());
        bind(wrapped.getTarget(), ctx.getStateValue());
        return Overlay.create(wrapped, false, true);
    }

    /**
     * Builds two side-by-side columns. The left column holds the name strip, glue, and the top,
     * lower and middle widgets, inset by 1 at the top. The right column holds the header strip, a
     * 5-unit gap, the 17-pixel-high framed meter container with 2 padding, and the bottom panel.
     */
    private Component buildHorizontalLayout(TrackContext ctx)
    {
        final ContentFrame meterFrame = ContentFrame.padded(this.container, 0);
        meterFrame.setFill(getMeterPaints().background().value());
        final ContentFrame ctrlFrame = ContentFrame.padded(meterFrame, 2);
        ctrlFrame.setOutline((Paint) getOutlines().frame());
        ctrlFrame.setFill(getMeterPaints().foreground().value());
        ctrlFrame.setHeight(new Pixels(17L));
        final Box build3 = Box.vertical();
        build3.setAlignment(3);
        build3.setItemAlignment(0.5f);
        build3.add(this.strip);
        build3.addGlue();
        build3.add(this.topWidget);
        build3.add(this.lowerWidget);
        build3.add(this.middleWidget);
        this.topWidget.setWidth(ButtonMode.WIDTH);
        this.middleWidget.setWidth(ButtonMode.WIDTH);
        this.lowerWidget.setWidth(ButtonMode.WIDTH);
        this.bottomPanel.setWidth(ButtonMode.WIDTH);
        this.topWidget.setHeight(ButtonMode.HEIGHT);
        this.middleWidget.setHeight(ButtonMode.HEIGHT);
        this.lowerWidget.setHeight(ButtonMode.HEIGHT);
        this.bottomPanel.setHeight(ButtonMode.HEIGHT);
        final Box innerFm = Box.vertical();
        innerFm.setAlignment(3);
        innerFm.add(buildStrip(ctx));
        innerFm.addGap(5L);
        innerFm.add(ctrlFrame);
        innerFm.add(this.bottomPanel);
        final Box overallFrame = Box.horizontal();
        overallFrame.setAlignment(3);
        overallFrame.add(ContentFrame.withInsets(build3, 1, 0, 0, 0));
        overallFrame.add(innerFm);
        return overallFrame;
    }

    /**
     * Puts the padded color strip and the name widget (the header button when grouped, the name
     * row otherwise) in one row, and pushes the meter to the bottom with glue. It relies on
     * meterWidget, which init creates only in compact mode.
     */
    private Component buildCompactLayout(TrackContext ctx)
    {
        final Component nameWidget = grouped ? headerWidget : groupRow;
        nameWidget.setAlignmentX(0.0f);
        final Box heading = Box
            .of(3, new Component[]{ContentFrame.padded(strip, 1),
                nameWidget});
        final Box build3 = Box
            .verticalAligned(3);
        build3.add(heading);
        build3.addGlue();
        build3.add(meterWidget);
        return build3;
    }

    /**
     * Offers a drop action only when the options allow entering groups, the drag is inside this
     * section, and the arranger's focused group is not already this context's group track.
     * Dropping then focuses that group. Every other case returns null, so no action is offered.
     */
    @Override
    protected DropAction createDropTooltip(double x, double y, DragEvent evt)
    {
        final GroupTrack groupTrack = getContext().getGroupTrack();
        final GroupFocus parentArea = getWindow().getArranger()
            .getGroupFocus();
        if (getOptions().canEnterGroups() && evt.isInside())
        {
            if (parentArea.getFocusedGroup() != groupTrack)
            {
                final String title = Translations.get("mouse.enter_group.desc");
                return new DropAction(title, (Consumer<DropEvent>) t -> parentArea
                    .setFocusedGroup(groupTrack));
            }
        }
        return null;
    }

    public TrackNameLabel getColorBinder()
    {
        return colorBinder;
    }

}

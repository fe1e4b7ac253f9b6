/*
 * I/O section for an arranger track that lays out its routing, I/O and group-input buttons
 * according to whether the track is grouped. create runs init, which stores the grouped flag,
 * calls initIoSection and then onInit. It then calls completeInit and asserts the node is valid.
 * buildLayout reads the stored flag to choose between the superclass layout and its own stacked
 * arrangement.
 */
package unnamed;

public class ArrangerTrackIoSection extends AbstractArrangerSection2 implements IArrangerTrackIoSection
{
    // ///////////////////
    // input params
    private boolean grouped;

    public static ArrangerTrackIoSection create(PartRef contextTrack, boolean grouped)
    {
        final ArrangerTrackIoSection o = new ArrangerTrackIoSection();
        o.init(contextTrack, grouped);
        o.completeInit();
        assert Checks.isValid(o.getNode());
        return o;
    }

    protected ArrangerTrackIoSection()
    {
        // empty on purpose
    }

    /**
     * The grouped flag is stored before initIoSection runs, so it is already set for anything that
     * runs during or after that call.
     */
    protected final void init(PartRef contextTrack, boolean grouped)
    {
        this.grouped = grouped;
        final PartRef contextPart = contextTrack;
        super.initIoSection(contextPart);
        onInit();
    }


    /**
     * All three buttons get the standard button height, and the group-input button gets a 19-pixel
     * width. A grouped track keeps the superclass layout but switches the I/O button to variant 6.
     * An ungrouped track gets the group-input and routing buttons side by side in one row, stacked
     * above the I/O button in a vertically aligned box.
     */
    @Override
    protected Component buildLayout(RoutingButton fmBack, IoButton ioBack, ButtonWidget groupTrackIn)
    {
        fmBack.setHeight(ButtonMode.HEIGHT);
        ioBack.setHeight(ButtonMode.HEIGHT);
        groupTrackIn.setHeight(ButtonMode.HEIGHT);
        groupTrackIn.setWidth(new Pixels(19L));
        if (grouped)
        {
            ioBack.setVariant(6);
            return super.buildLayout(fmBack, ioBack, groupTrackIn);
        }
        else
        {
            final FlowRow inRow = FlowRow.create();
            inRow.add(groupTrackIn);
            inRow.add(fmBack);
            inRow.setAlignment(-1);
            inRow.setHeight(FillSize.get());
            inRow.setHeight(ButtonMode.HEIGHT);
            final Box target = Box
                .verticalAligned(3);
            target.add(inRow);
            target.add(ioBack);
            return target;
        }
    }

}

/*
 * Singleton descriptor for ArrangerTrackIoSection, registered under core/track/section and marked
 * non-floating. Its item list is the shared IO_ITEMS of TrackIoTemplate. Model and controller
 * creation each go through createSection, which returns a new section per call.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.TreeNode;

public class ArrangerTrackIoDescriptor extends TrackIoTemplate
{
    public static final ArrangerTrackIoDescriptor INSTANCE = new ArrangerTrackIoDescriptor();

    /**
     * Private, so INSTANCE is the only descriptor of this type.
     */
    private ArrangerTrackIoDescriptor()
    {
        super("arranger_track_io_section_widget", 2801);
    }

    @Override
    public void initItems()
    {
        addItems(TrackIoTemplate.IO_ITEMS);
    }

    @Override
    protected void addItems(List items)
    {
        super.addItems(items);
    }

    @Override
    public void refresh()
    {
        super.refresh();
    }

    @Override
    public Class getSectionClass()
    {
        return ArrangerTrackIoSection.class;
    }

    /**
     * Uses the protected no-argument constructor, so the returned section has not been through
     * init or completeInit. Only ArrangerTrackIoSection.create runs those steps.
     */
    protected ArrangerTrackIoSection createSection()
    {
        return new ArrangerTrackIoSection();
    }

    @Override
    public boolean isFloating()
    {
        return false;
    }

    @Override
    public String getCategory()
    {
        return "core/track/section";
    }

    /**
     * Model and controller are separate new instances of the same section class.
     */
    @Override
    protected AbstractNode createModel()
    {
        return createSection();
    }

    @Override
	 protected TreeNode createController()
    {
        return createSection();
    }

}

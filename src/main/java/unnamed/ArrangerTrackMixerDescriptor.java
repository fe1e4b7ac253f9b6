/*
 * Singleton descriptor for ArrangerTrackMixerSection, listed under core/track/section and marked
 * non-floating. Its items are TrackMixerTemplate.MIXER_ITEMS. Model and controller creation each
 * go through createSection, so each call yields a new section.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.TreeNode;

public class ArrangerTrackMixerDescriptor extends TrackMixerTemplate
{
    public static final ArrangerTrackMixerDescriptor INSTANCE = new ArrangerTrackMixerDescriptor();

    /**
     * Private constructor, so INSTANCE is the sole descriptor of this kind.
     */
    private ArrangerTrackMixerDescriptor()
    {
        super("arranger_track_mixer_section_widget", 3099);
    }

    @Override
    public void initItems()
    {
        addItems(TrackMixerTemplate.MIXER_ITEMS);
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
        return ArrangerTrackMixerSection.class;
    }

    /**
     * Built with the bare constructor, so the section has not been through init.
     * ArrangerTrackMixerSection.create is the path that initializes one fully.
     */
    protected ArrangerTrackMixerSection createSection()
    {
        return new ArrangerTrackMixerSection();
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
     * Returns a new, uninitialized section for each role.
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

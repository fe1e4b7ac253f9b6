/*
 * Singleton descriptor for InspectorTrackMixerSection, listed under core/track/section and marked
 * non-floating, with TrackMixerTemplate.MIXER_ITEMS as its items. Model and controller creation
 * each return a new section from createSection.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.TreeNode;

public class InspectorTrackMixerDescriptor extends TrackMixerTemplate
{
    public static final InspectorTrackMixerDescriptor INSTANCE = new InspectorTrackMixerDescriptor();

    /**
     * Private constructor, so INSTANCE is the only descriptor of this type.
     */
    private InspectorTrackMixerDescriptor()
    {
        super("inspector_track_mixer_section_widget", 2751);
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
        return InspectorTrackMixerSection.class;
    }

    /**
     * Uses the bare constructor, so the section has not been through init or completeInit.
     * InspectorTrackMixerSection.create runs those steps.
     */
    protected InspectorTrackMixerSection createSection()
    {
        return new InspectorTrackMixerSection();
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
     * Model and controller are separate new instances.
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

/*
 * Base class for the inspector's track mixer section. It maps every getter (spec, template, style,
 * layout, header, footer, bounds, margin, padding, border and palette) to
 * InspectorTrackMixerDescriptor.INSTANCE. Every copy-style method, toModel and clone included,
 * returns copy(). Subclasses rely on these two methods alone, so changing either one changes all
 * of the others.
 */
package unnamed;

import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractInspectorTrackMixerSection extends TrackMixerSectionBase implements IAbstractInspectorTrackMixerSection
{
    protected AbstractInspectorTrackMixerSection()
    {
        // empty on purpose
    }

    /**
     * Empty final hook. InspectorTrackMixerSection.init calls it after initMixerSection and before
     * fixing the section's height.
     */
    protected final void onInit()
    {
        // empty on purpose
    }

	 /**
	  * Both casts require the runtime object to be an InspectorTrackMixerSection. Any other
	  * subclass gets a ClassCastException here and in every copy-style method.
	  */
	 public InspectorTrackMixerSection copy()
    {
        return (InspectorTrackMixerSection) new DeepCopier().copy((InspectorTrackMixerSection) this);
    }

	 /**
	  * Returns the shared singleton, never a per-instance descriptor.
	  */
	 public InspectorTrackMixerDescriptor getDescriptor()
    {
        return InspectorTrackMixerDescriptor.INSTANCE;
    }

    /**
     * No checks beyond those of the superclass.
     */
    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public StateAccessor getSpec()
    {
        return getDescriptor();
    }

    @Override
	 public com.drarovan.ramona.core.Model toModel()
    {
        return copy();
    }

    @Override
    public TrackMixerTemplate getTemplate()
    {
        return getDescriptor();
    }

    @Override
	 public TrackMixerSectionBase copyAsBase()
    {
        return copy();
    }

    @Override
    public StyleSpec getStyle()
    {
        return getDescriptor();
    }

    @Override
	 public StyledSection copyAsStyle()
    {
        return copy();
    }

    @Override
    public LayoutSpec getLayout()
    {
        return getDescriptor();
    }

    @Override
	 public LayoutSection copyAsLayout()
    {
        return copy();
    }

    @Override
    public HeaderSpec getHeaderSpec()
    {
        return getDescriptor();
    }

    @Override
	 public HeaderSection copyAsHeader()
    {
        return copy();
    }

    @Override
    public ChannelWidget getFooter()
    {
        return getDescriptor();
    }

    @Override
	 public ChannelSection copyAsFooter()
    {
        return copy();
    }

    @Override
    public WidgetDefinition getBounds()
    {
        return getDescriptor();
    }

    @Override
	 public AbstractNode copyAsBounds()
    {
        return copy();
    }

    @Override
    public SlotAccessor getMargin()
    {
        return getDescriptor();
    }

    @Override
	 public StateOwner copyAsMargin()
    {
        return copy();
    }

    @Override
    public AtomAccessor getPadding()
    {
        return getDescriptor();
    }

    @Override
	 public Component copyAsPadding()
    {
        return copy();
    }

    @Override
    public PresetAccessor getBorder()
    {
        return getDescriptor();
    }

    @Override
	 public NodeAccessor copyAsBorder()
    {
        return copy();
    }

    @Override
	 public com.drarovan.ramona.core.TreeNode copyAsTree()
    {
        return copy();
    }

    @Override
    public ModelAccessor getPalette()
    {
        return getDescriptor();
    }

    /**
     * Returns copy() instead of calling Object.clone.
     */
    @Override
	 public Object clone()
    {
        return copy();
    }

}

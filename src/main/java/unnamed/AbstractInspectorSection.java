/*
 * Base class for InspectorSection. It routes every getter to InspectorSectionDescriptor.INSTANCE.
 * Every copy-style method, toModel and clone included, returns copy(). Changing those two methods
 * therefore changes all the others.
 */
package unnamed;

import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractInspectorSection extends ChannelSection implements IAbstractInspectorSection
{
    protected AbstractInspectorSection()
    {
        // empty on purpose
    }

    /**
     * Empty final hook. InspectorSection.init calls it right after initPanel and before building
     * the collapsible header.
     */
    protected final void onInit()
    {
        // empty on purpose
    }

	 /**
	  * Valid only when the runtime object is an InspectorSection, since either cast would
	  * otherwise throw ClassCastException. Every copy-style method inherits this rule.
	  */
	 public InspectorSection copy()
    {
        return (InspectorSection) new DeepCopier().copy((InspectorSection) this);
    }

	 /**
	  * One singleton shared by every inspector section instance.
	  */
	 public InspectorSectionDescriptor getDescriptor()
    {
        return InspectorSectionDescriptor.INSTANCE;
    }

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
     * Delegates to copy() instead of Object.clone, so the cast rule above applies here too.
     */
    @Override
	 public Object clone()
    {
        return copy();
    }

}

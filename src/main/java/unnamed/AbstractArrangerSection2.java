/*
 * Base class for the arranger I/O section. It sends all of its accessor and copy methods through
 * one descriptor singleton and one copy routine. Every getter that exposes a spec, template or
 * style object returns ArrangerTrackIoDescriptor.INSTANCE. Every copy-style method, toModel and
 * clone included, returns copy(). Changing getDescriptor or copy therefore changes all of them at
 * once.
 */
package unnamed;

import com.drarovan.ramona.core.DeepCopier;
import com.drarovan.ramona.core.InvariantFailedException;

public abstract class AbstractArrangerSection2 extends TrackIoSectionBase implements IAbstractArrangerSection2
{
    protected AbstractArrangerSection2()
    {
        // empty on purpose
    }

    /**
     * Declared final, so subclasses cannot override this hook. ArrangerTrackIoSection.init calls
     * it as its last step, after initIoSection.
     */
    protected final void onInit()
    {
        // empty on purpose
    }

	 /**
	  * Casts this to ArrangerTrackIoSection both before and after the DeepCopier call, so it works
	  * only when the runtime object is that subclass. Any other subclass gets a ClassCastException
	  * here and in every method that delegates to copy().
	  */
	 public ArrangerTrackIoSection copy()
    {
        return (ArrangerTrackIoSection) new DeepCopier().copy((ArrangerTrackIoSection) this);
    }

	 /**
	  * Always the same shared singleton, so every section of this kind reports the same descriptor
	  * object.
	  */
	 public ArrangerTrackIoDescriptor getDescriptor()
    {
        return ArrangerTrackIoDescriptor.INSTANCE;
    }

    /**
     * Adds no checks beyond those of the superclass.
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
    public TrackIoTemplate getTemplate()
    {
        return getDescriptor();
    }

    @Override
	 public TrackIoSectionBase copyAsBase()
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
     * Returns the copy() result instead of calling Object.clone, so the same cast rule as copy()
     * applies.
     */
    @Override
	 public Object clone()
    {
        return copy();
    }

}

/*
 * Serves as the abstract base for container items that are tied to one shared type descriptor.
 * Every type accessor returns the singleton ContainerItemType, and every copy accessor, including
 * clone, goes through copyItem. copyItem deep-copies the object with ObjectCopier and casts the
 * result to ContainerItem. The model accessors narrow the inherited model to ContainerModel.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelElement;
import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.ObjectCopier;

public abstract class AbstractContainerItem extends ItemBase implements ItemHost
{
    protected AbstractContainerItem()
    {
    }

    /**
     * Empty final hook that ContainerItem.initialize calls after initItem and before it attaches
     * its content flow.
     */
    protected final void setupLayout()
    {
    }

    public ContainerItem copyItem()
    {
        // Casts this to ContainerItem before copying, so it only succeeds when the runtime object
        // is a ContainerItem or a subclass of it.
        return (ContainerItem) new ObjectCopier().copy((ContainerItem) this);
    }

    public ContainerItemType getItemType()
    {
        return ContainerItemType.INSTANCE;
    }

    public ContainerModel getContainerModel()
    {
        // Must call super.getModel() rather than getModel(), because getModel below delegates here
        // and would otherwise recurse without end.
        return (ContainerModel) super.getModel();
    }

    @Override
    public void checkInvariants() throws InvariantFailedException
    {
        super.checkInvariants();
    }

    @Override
    public ItemModel getModel()
    {
        // Returns the same object as getContainerModel, only typed as the wider ItemModel.
        return getContainerModel();
    }

    @Override
    public StateAccessor typeAsStateAccessor()
    {
        return getItemType();
    }

    @Override
    public ModelObject copyAsModelObject()
    {
        return copyItem();
    }

    @Override
    public ItemTypeBase typeAsItemTypeBase()
    {
        return getItemType();
    }

    @Override
    public ItemBase copyAsItemBase()
    {
        return copyItem();
    }

    @Override
    public ItemSpec typeAsItemSpec()
    {
        return getItemType();
    }

    @Override
    public ItemNode copyAsItemNode()
    {
        return copyItem();
    }

    @Override
    public AtomAccessor typeAsAtomAccessor()
    {
        return getItemType();
    }

    @Override
    public Component copyAsComponent()
    {
        return copyItem();
    }

    @Override
    public PresetAccessor typeAsPresetAccessor()
    {
        return getItemType();
    }

    @Override
    public NodeAccessor copyAsNodeAccessor()
    {
        return copyItem();
    }

    @Override
    public ModelElement copyAsModelElement()
    {
        return copyItem();
    }

    @Override
    public ModelAccessor typeAsModelAccessor()
    {
        return getItemType();
    }

    @Override
    public Object clone()
    {
        return copyItem();
    }

}

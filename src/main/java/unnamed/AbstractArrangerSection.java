/*
 * Binds an overview section to the single ArrangerOverviewMatrixSectionType descriptor and sends
 * every typed copy request through one ObjectCopier call. Each get...Accessor, getType,
 * getArrangerSectionType and getWidgetDefinition override returns that same INSTANCE under a
 * different interface. Each copy... override and clone delegate to copy(), which casts this to
 * ArrangerOverviewMatrixSection, so a subclass that is not an ArrangerOverviewMatrixSection gets a
 * ClassCastException from any of them.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectCopier;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.Property;

public abstract class AbstractArrangerSection extends AbstractOverviewSection implements ArrangerSectionInterface {
    protected AbstractArrangerSection() {
    }
    /**
     * Empty and final; ArrangerOverviewMatrixSection.initialize calls it right after setup, so
     * subclasses cannot hook extra work in here.
     */
    protected final void init() {
    }
    /**
     * The object returned comes from ObjectCopier, not from create, so this method does not run
     * setup or completeInit on it.
     */
    public ArrangerOverviewMatrixSection copy() {
        return (ArrangerOverviewMatrixSection)new ObjectCopier().copy((ArrangerOverviewMatrixSection)this);
    }
    public ArrangerOverviewMatrixSectionType getType() {
        return ArrangerOverviewMatrixSectionType.INSTANCE;
    }
    /**
     * Adds no checks of its own; the invariants come only from the superclass chain.
     */
    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }
    @Override
    public StateAccessor getStateAccessor() {
        return this.getType();
    }
    @Override
    public ObjectRef copyObjectRef() {
        return this.copy();
    }
    @Override
    public ArrangerSectionType getArrangerSectionType() {
        return this.getType();
    }
    @Override
    public AbstractOverviewSection copyOverviewSection() {
        return this.copy();
    }
    @Override
    public WidgetDefinition getWidgetDefinition() {
        return this.getType();
    }
    @Override
    public AbstractNode copyNode() {
        return this.copy();
    }
    @Override
    public SlotAccessor getSlotAccessor() {
        return this.getType();
    }
    @Override
    public StateOwner copyStateOwner() {
        return this.copy();
    }
    @Override
    public AtomAccessor getAtomAccessor() {
        return this.getType();
    }
    @Override
    public Component copyComponent() {
        return this.copy();
    }
    @Override
    public PresetAccessor getPresetAccessor() {
        return this.getType();
    }
    @Override
    public NodeAccessor copyNodeAccessor() {
        return this.copy();
    }
    @Override
    public Property copyProperty() {
        return this.copy();
    }
    @Override
    public ModelAccessor getModelAccessor() {
        return this.getType();
    }
    @Override
    public Object clone() {
        return this.copy();
    }
}

/*
 * Abstract slot item whose copy methods (copyState, copyItem, copyNode, copyObject, clone) all go
 * through duplicate, and whose four descriptor getters all return the shared
 * DefaultSlotDescriptor. It also keeps an index that stays zero until setIndex is called.
 */
package unnamed;

/**
 * Base methods for slot items
 */
public abstract class AbstractSlotBase extends SlotItem implements SlotValue {

    protected AbstractSlotBase() {
    }

    protected int index = 0;

    protected final void setIndex(final int newIndex) {
        index = newIndex;
    }

    /**
     * The copy is made through an ObjectCopier, and this object is cast to Slot, so a subclass
     * that is not a Slot fails the cast.
     */
    public Slot duplicate() {
        return (Slot) new com.drarovan.ramona.core.ObjectCopier().copy((Slot) this);
    }

    /**
     * Overriding this one method changes what all four descriptor getters return.
     */
    public DefaultSlotDescriptor getDefault() {
        return DefaultSlotDescriptor.INSTANCE;
    }

    public int getIndex() {
        return index;
    }
    
    @Override
    public StateDescriptor getStateDescriptor() {
        return getDefault();
    }
    
    @Override
    public com.drarovan.ramona.core.StateObject copyState() {
        return duplicate();
    }
    
    @Override
    public ItemDescriptor getItemDescriptor() {
        return getDefault();
    }
    
    @Override
    public SlotItem copyItem() {
        return duplicate();
    }
    
    @Override
    public NodeDescriptor getNodeDescriptor() {
        return getDefault();
    }
    
    @Override
    public ModelNode copyNode() {
        return duplicate();
    }
    
    @Override
    public com.drarovan.ramona.core.ModelObject copyObject() {
        return duplicate();
    }
    
    @Override
    public ObjectDescriptor getObjectDescriptor() {
        return getDefault();
    }
    
    @Override
    public Object clone() {
        return duplicate();
    }
}

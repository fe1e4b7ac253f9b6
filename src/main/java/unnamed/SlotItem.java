/*
 * Abstract model object whose subclasses must supply descriptors for its state, item, node and
 * object views, each paired with a method that returns a copy of that view. copyItem returns a
 * SlotItem, so a copy of an item can be copied in turn.
 */
package unnamed;

public abstract class SlotItem extends ModelObject {
    public abstract StateDescriptor getStateDescriptor();

    public abstract com.drarovan.ramona.core.StateObject copyState();

    public abstract ItemDescriptor getItemDescriptor();

    public abstract SlotItem copyItem();

    public abstract NodeDescriptor getNodeDescriptor();

    public abstract ModelNode copyNode();

    public abstract com.drarovan.ramona.core.ModelObject copyObject();

    public abstract ObjectDescriptor getObjectDescriptor();
}

/*
 * Object descriptor with a shared INSTANCE that fills the state, item and node descriptor roles.
 */
package unnamed;

public class DefaultSlotDescriptor extends ObjectDescriptor implements StateDescriptor, ItemDescriptor, NodeDescriptor {
    public static final DefaultSlotDescriptor INSTANCE = new DefaultSlotDescriptor();
}

/*
 * Aggregate interface that combines many core and local roles into one type without adding
 * members.
 */
package unnamed;

public interface Copyable extends com.drarovan.ramona.core.Copyable, com.drarovan.ramona.core.StateHolder, com.drarovan.ramona.core.EventNode, com.drarovan.ramona.core.Target, ChildHandle, Root, Primary, Secondary, Listener, AbstractSectionContent, ModelNode, Holder {
}

/*
 * Declares reference creation, descriptor and entry-kind getters, and conversions of the object
 * into entity, base state and model object forms.
 */
package unnamed;

public interface Nameable {
    com.drarovan.ramona.core.ObjectRef createRef();

    StateAccessor getDescriptor();

    com.drarovan.ramona.core.Entity copyAsEntity();

    AbstractSurfaceSignal getDescriptorType();

    ObjectState copyAsBase();

    com.drarovan.ramona.core.ModelObject copyAsModelObject();

    ModelAccessor getEntryKind();
}

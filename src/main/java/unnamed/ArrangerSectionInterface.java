/*
 * Contract for an arranger section. It exposes its section type, widget definition and accessors
 * for state, slots, atoms, presets and models, plus copy methods for its node, component, property
 * and related objects.
 */
package unnamed;

public interface ArrangerSectionInterface {
    StateAccessor getStateAccessor();

    com.drarovan.ramona.core.ObjectRef copyObjectRef();

    ArrangerSectionType getArrangerSectionType();

    AbstractOverviewSection copyOverviewSection();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyNode();

    SlotAccessor getSlotAccessor();

    StateOwner copyStateOwner();

    AtomAccessor getAtomAccessor();

    Component copyComponent();

    PresetAccessor getPresetAccessor();

    NodeAccessor copyNodeAccessor();

    com.drarovan.ramona.core.Property copyProperty();

    ModelAccessor getModelAccessor();
}

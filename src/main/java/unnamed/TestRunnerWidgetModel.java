/*
 * Declares parameterless accessors returning model, slot, node, atom, preset and state handles, a
 * component, an instance, a node and the widget definition.
 */
package unnamed;

public interface TestRunnerWidgetModel {
    com.drarovan.ramona.core.RamonaObject copyObject();

    ModelAccessor getModelAccessor();

    SlotAccessor getSlotAccessor();

    NodeAccessor copyNodeAccessor();

    Component copyComponent();

    AtomAccessor getAtomAccessor();

    PresetAccessor getPresetAccessor();

    StateOwner copyStateOwner();

    StateAccessor getStateAccessor();

    com.drarovan.ramona.core.RamonaInstance copyInstance();

    WidgetDefinition getDefinition();

    AbstractNode copyNode();
}

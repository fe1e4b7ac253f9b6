/*
 * Extends ModelNode with a widget's accessors for state, slots, atoms, presets and the model, its
 * widget definition, and copy methods returning the object as a model node, node, state owner,
 * component, node accessor or model object.
 */
package unnamed;

import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ModelCopier;
import com.drarovan.ramona.core.ModelNode;
import com.drarovan.ramona.core.ModelObject;

public interface TagListWidgetBaseInterface extends ModelNode {
    StateAccessor getStateAccessor();

    ModelNode copyModelNode();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyNode();

    SlotAccessor getSlotAccessor();

    StateOwner copyStateOwner();

    AtomAccessor getAtomAccessor();

    Component copyComponent();

    PresetAccessor getPresetAccessor();

    NodeAccessor copyNodeAccessor();

    ModelObject copyModelObject();

    ModelAccessor getModelAccessor();
}

/*
 * Declares the views a notification-preferences node offers. The get methods hand back accessors
 * and widgets, and the copy methods hand back state, panel, node and model objects. The interface
 * itself holds no state and needs no call order.
 */
package unnamed;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.StateObject;

public interface NotificationPreferencesNode {
    StateAccessor getStateAccessor();

    StateObject copyState();

    FloatPreferencesWidget getWidget();

    PreferencesPanel copyPanel();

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

/*
 * Defines accessors for the plug-in errors widget, returning its state, definition, node,
 * component, preset and model views. Only getAppContext has a default: it returns whatever
 * AppContext.getInstance gives, not anything stored on the widget.
 */
package unnamed;

import com.drarovan.ramona.core.Copyable;
import com.drarovan.ramona.core.ModelObject;

public interface PluginErrorsWidget {
    StateAccessor getStateAccessor();

    Copyable getSnapshot();

    WidgetDefinition getWidgetDefinition();

    AbstractNode getNode();

    StateOwner getStateOwner();

    StateHolder getStateHolder();

    WidgetAccessor getWidgetAccessor();

    Component getComponent();

    PresetAccessor getPresetAccessor();

    ViewNode getViewNode();

    ModelObject getModelObject();

    ModelAccessor getModelAccessor();

    default com.drarovan.flt.app.AppContext getAppContext() {
        return com.drarovan.flt.app.AppContext.getInstance();
    }
}

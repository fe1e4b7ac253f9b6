/*
 * Property value that exposes its holder, widget definition, type descriptor and several
 * accessors. It can also produce copies as a base node, slot, widget, prefs node or handler.
 */
package unnamed;

import com.drarovan.ramona.core.PropValue;
import com.drarovan.ramona.core.PropertyHolderHandle;

public interface PreferenceValueHolder extends com.drarovan.ramona.core.PropValue {
    PropertyHolder getHolder();

    PropertyHolderHandle asPropertyHolder();

    WidgetDefinition getWidgetDefinition();

    AbstractNode copyAsBase();

    PropertyDescriptor getTypeDescriptor();

    StateOwner copyAsSlot();

    SlotAccessor getMeta();

    Component copyAsWidget();

    AtomAccessor getSpec();

    NodeAccessor copyAsPrefs();

    PropValue copyAsHandler();

    ModelAccessor getModel();
}

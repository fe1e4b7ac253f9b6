/*
 * Exposes one preferences object through many typed views, such as an editor panel, panel model,
 * widget, view, section and layout. copy returns a PreferencesPanel.
 */
package unnamed;

import com.drarovan.ramona.core.CopyableObject;
import com.drarovan.ramona.core.CoreObject;

public interface PreferencesProvider {
    StateAccessor asEditorPanel();

    CopyableObject asPanelModel();

    FloatPreferencesWidget getWidget();

    PreferencesPanel copy();

    WidgetDefinition asView();

    AbstractNode asDescriptor();

    SlotAccessor asProvider();

    StateOwner asSettings();

    AtomAccessor asHandle();

    Component asSection();

    PresetAccessor asBinding();

    NodeAccessor asLayout();

    CoreObject asModel();

    ModelAccessor asHolder();
}

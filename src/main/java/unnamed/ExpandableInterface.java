/*
 * Declares getters only, one for each part of an expandable view. Each part has a model object,
 * such as a SelectionModel, FilterModel, ItemModel or LayoutModel, and a node or component object,
 * such as a ContentFrame, Overlay or EventNode; a StateHolder is also exposed. Implementers supply
 * all of them, and callers reach each model or node through these getters rather than holding them
 * directly.
 */
package unnamed;

import com.drarovan.ramona.core.EventNode;
import com.drarovan.ramona.core.ExpandedValue;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.StateHolder;
import java.util.HashMap;

public interface ExpandableInterface {
    StateAccessor getTreeModel();

    StateHolder getStateHolder();

    SelectionModel getSelectionModel();

    BrowserBase getColumnNode();

    LayoutModel getLayoutModel();

    BrowserNode getBrowserNode();

    VisibilityModel getVisibilityModel();

    SettingsTargetC getSectionNode();

    FilterModel getFilterModel();

    ContentFrame getFilterNode();

    ItemModel getItemModel();

    Overlay getItemNode();

    SlotAccessor getSplitterModel();

    StateOwner getSplitterNode();

    AtomAccessor getPanelModel();

    Component getPanelNode();

    PresetAccessor getHeaderModel();

    NodeAccessor getHeaderNode();

    EventNode getEventNode();

    ModelAccessor getEventModel();
}

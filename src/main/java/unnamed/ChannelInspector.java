/*
 * Inspector panel for channels, built from inspector data and showing one section per inspected
 * item.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.InspectedItem;

public class ChannelInspector extends InspectorPanelBase {
    public static ChannelInspector create(InspectorData data) {
        ChannelInspector inspector = new ChannelInspector();
        // Initialises the inspector with the false flag and no third argument, which buildPanel
        // relies on.
        inspector.initInspector(data, false, null);
        return inspector;
    }

    /**
     * Creates a fresh layout, adds the item's section to it and returns it.
     */
    @Override
    protected Component buildPanel(InspectedItem item) {
        Layout layout = createLayout();
        addSection(layout, item);
        return layout;
    }
}

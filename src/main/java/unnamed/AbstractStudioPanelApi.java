/*
 * Extends TabbedPanelApi with access to a panel's PanelWidgetBase and BasePanel.
 */
package unnamed;

public interface AbstractStudioPanelApi extends TabbedPanelApi {

    PanelWidgetBase getPanelWidgetBase();

    BasePanel getBasePanel();
}

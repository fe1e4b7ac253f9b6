/*
 * Adds a Filter section to the filter toggle's menu that holds a toggle for the plugin's
 * automated-only setting. The section is added only when a plugin is present and the panel is in
 * parameter mode.
 */
package unnamed;

// ~ context-menu =====================================================================================================

class PluginMenuProvider
    implements MenuContributor
{
	final PluginDeviceView view;

	PluginMenuProvider(PluginDeviceView view) {
        this.view = view;
    }

    @Override
    public void addMenuItems(Serializer serializer) {
        if (view.plugin != null && view.plugin.panelModeValue() == PanelMode.PARAMETERS) {
            serializer.addSection("Filter");
            serializer.addToggle("Show only automated and modulated parameters.", view.plugin.automatedOnlyToggle());
        }
    }
}

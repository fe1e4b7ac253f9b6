/*
 * A button action that writes its panel mode into the plugin's panel-mode value. Any view bound to
 * that value, such as the panel builder, then follows the change.
 */
package unnamed;

// ~ action ===========================================================================================================

class PluginModeAction
    implements Runnable
{
	final com.drarovan.ramona.core.SettableValue parameter;
    final PanelMode mode;
    final PluginDeviceView owner;

	PluginModeAction(PluginDeviceView owner, com.drarovan.ramona.core.SettableValue parameter, PanelMode mode) {
        this.owner = owner;
        this.parameter = parameter;
        this.mode = mode;
    }

    @Override
    public void run() {
        parameter.setValue(mode);
    }
}

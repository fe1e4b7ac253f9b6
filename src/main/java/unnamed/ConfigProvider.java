/*
 * A Configurable type that also exposes a settings node.
 */
package unnamed;

public interface ConfigProvider extends Configurable {

	com.drarovan.ramona.core.SettingsNode getSettings();
}

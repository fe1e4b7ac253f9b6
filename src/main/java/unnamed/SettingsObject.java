/*
 * Marker interface that extends the core SettingsObject without adding members.
 */
package unnamed;

public interface SettingsObject extends com.drarovan.ramona.core.SettingsObject {
}

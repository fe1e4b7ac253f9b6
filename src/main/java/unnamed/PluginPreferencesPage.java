/*
 * Declares an empty interface that defines no methods.
 */
package unnamed;

public interface PluginPreferencesPage {

}

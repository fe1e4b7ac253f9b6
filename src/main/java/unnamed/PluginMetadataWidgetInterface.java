/*
 * Declares an empty interface with no required methods.
 */
package unnamed;

public interface PluginMetadataWidgetInterface {
}

/*
 * Declares an empty interface that specifies no methods.
 */
package unnamed;

public interface PluginErrorList {
}

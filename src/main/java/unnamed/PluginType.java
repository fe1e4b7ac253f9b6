/*
 * Enumerates plugin formats, and VST2 is the only constant.
 */
package unnamed;

public enum PluginType {
    VST2
}

package unnamed;

/**
 * Declares no members of its own, adding nothing beyond what cF declares.
 */
public interface PluginMarker extends cF {
}

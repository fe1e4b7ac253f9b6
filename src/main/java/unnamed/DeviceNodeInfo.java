package unnamed;

/**
 * Marker interface with no members; it carries no behavior.
 */
public interface DeviceNodeInfo {
}

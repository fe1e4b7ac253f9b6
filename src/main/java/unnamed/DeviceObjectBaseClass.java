package unnamed;

/**
 * Marker interface with no members, so it carries no behavior.
 */
public interface DeviceObjectBaseClass {
}

package unnamed;

/**
 * Marker interface with no members, so it adds no behavior.
 */
public interface DeviceRecordClass {
}

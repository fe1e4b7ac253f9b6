package unnamed;

/**
 * Library item marked as device metadata; it adds nothing to LibraryItem.
 */
public interface DeviceMetadata extends LibraryItem {
}

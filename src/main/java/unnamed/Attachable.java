package unnamed;

/**
 * Marker interface for attachable objects; it declares no members.
 */
public interface Attachable {
}

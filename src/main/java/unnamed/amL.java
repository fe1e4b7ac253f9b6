package unnamed;

/**
 * Marker interface for containers that an amJ can be attached to.
 */
public interface amL {
}

package unnamed;

/**
 * Marker interface that amJ implements; it declares no members.
 */
public interface amV {
}

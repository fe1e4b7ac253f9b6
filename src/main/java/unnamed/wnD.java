package unnamed;

/**
 * Empty marker interface, passed as context to amJ value lookups.
 */
public interface wnD {
}

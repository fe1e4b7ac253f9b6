package unnamed;

/**
 * An interface with no members that serves only as a type.
 */
public interface Route {
}

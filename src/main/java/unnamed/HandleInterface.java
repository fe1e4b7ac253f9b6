package unnamed;

/**
 * Declares no methods and serves only as a type to implement or reference.
 */
public interface HandleInterface {
}

package unnamed;

/**
 * Interface with no members that serves only as a type.
 */
public interface KeyModifiers {
}

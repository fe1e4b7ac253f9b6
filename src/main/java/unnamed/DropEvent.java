package unnamed;

/**
 * Immutable record of drop coordinates and an untyped payload.
 */
public record DropEvent(double x, double y, Object payload) {
}

package unnamed;

/**
 * Immutable record of x and y coordinates plus an isInside flag.
 */
public record DragEvent(double x, double y, boolean isInside) {
}

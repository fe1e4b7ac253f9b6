package unnamed;

/**
 * Each constant holds a factor: 1 for STRAIGHT, 2/3 (about 0.667) for TRIPLET and 1.5 for DOTTED.
 */
public enum GridModifier {
    STRAIGHT(1), TRIPLET(2 / 3.0), DOTTED(1.5);

    public final double factor;

    GridModifier(double factor) {
        this.factor = factor;
    }
}

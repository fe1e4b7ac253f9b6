package unnamed;

/**
 * Stateless singleton obtained via get; the private constructor prevents other instances.
 */
public final class DoubleType {
    private static final DoubleType INSTANCE = new DoubleType();

    private DoubleType() {
    }

    public static DoubleType get() {
        return INSTANCE;
    }
}

package unnamed;

/**
 * Enum with one constant; standard() always returns STANDARD.
 */
public enum WrapPolicy {
    STANDARD;

    public static WrapPolicy standard() {
        return STANDARD;
    }
}

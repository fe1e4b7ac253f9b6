package unnamed;

/**
 * EQa enum with one constant; qSq always returns FIT.
 */
public enum cG1 implements EQa {
    FIT;

    public static cG1 qSq() {
        return FIT;
    }
}

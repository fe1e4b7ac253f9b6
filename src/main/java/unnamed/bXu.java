package unnamed;

/**
 * Two static methods that each return their boolean argument unchanged.
 */
public final class bXu {
    public static boolean OBv(boolean condition) {
        return condition;
    }

    public static boolean qSq(boolean condition) {
        return condition;
    }
}

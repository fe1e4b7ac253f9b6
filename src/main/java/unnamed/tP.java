/*
 * Static helper whose qSq returns its boolean argument unchanged.
 */
package unnamed;

public final class tP {
    public static boolean qSq(boolean condition) {
        return condition;
    }
}

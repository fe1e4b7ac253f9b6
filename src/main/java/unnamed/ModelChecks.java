/*
 * Both checks return the condition unchanged and never throw.
 */
package unnamed;

public final class ModelChecks {
    private ModelChecks() {
    }

    public static boolean check(boolean condition) {
        return condition;
    }

    public static boolean checkContains(boolean condition) {
        return condition;
    }
}

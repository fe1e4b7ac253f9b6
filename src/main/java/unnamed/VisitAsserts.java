/*
 * Single check helper forwarding its argument unchanged to Checks.check.
 */
package unnamed;

public final class VisitAsserts {
    private VisitAsserts() {
    }

    public static boolean check(Object condition) {
        return Checks.check(condition);
    }
}

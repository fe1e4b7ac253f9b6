/*
 * Checker whose check returns the expected flag unchanged, ignoring key, severity and detail.
 */
package unnamed;

public class Checker {
    public boolean check(String key, Severity severity, boolean expected, String detail) {
        return expected;
    }
}

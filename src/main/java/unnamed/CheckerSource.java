/*
 * Source that provides a checker.
 */
package unnamed;

public interface CheckerSource {
    Checker getChecker();
}

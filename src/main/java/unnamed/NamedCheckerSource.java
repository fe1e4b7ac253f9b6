/*
 * Checker source owning one Checker per instance and always returning that same object.
 */
package unnamed;

public class NamedCheckerSource implements CheckerSource {
    private final Checker checker = new Checker();

    public NamedCheckerSource(String name) {
    }

    @Override
    public Checker getChecker() {
        return checker;
    }
}

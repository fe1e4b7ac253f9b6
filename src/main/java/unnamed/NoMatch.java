/*
 * Shared singleton match result whose isMatch is false; create returns the same instance every
 * time.
 */
package unnamed;

public final class NoMatch extends MatchResult {
    private static final NoMatch INSTANCE = new NoMatch();

    public static NoMatch create() {
        return INSTANCE;
    }

    public boolean isMatch() {
        return false;
    }
}

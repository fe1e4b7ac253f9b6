/*
 * Always-matching result kept as one shared instance, which create returns every time.
 */
package unnamed;

public final class Match extends MatchResult {
    private static final Match INSTANCE = new Match();

    public static Match create() {
        return INSTANCE;
    }

    public boolean isMatch() {
        return true;
    }
}

/*
 * Base of match outcomes, where each subclass answers isMatch.
 */
package unnamed;

public abstract class MatchResult {
    public abstract boolean isMatch();
}

/*
 * Base for matchers that carry a fixed type name and leave evaluation of context, options and
 * scope to subclasses.
 */
package unnamed;

public abstract class AbstractMatcher {
    private final String typeName;

    protected AbstractMatcher(String typeName) {
        this.typeName = typeName;
    }

    public String getTypeName() {
        return typeName;
    }

    public abstract MatchResult evaluate(MatchContext value, MatchOptions options, MatchScope scope, boolean strict);
}

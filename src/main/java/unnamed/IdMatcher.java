/*
 * Matcher that decides from a recursive flag and a set of ids.
 */
package unnamed;

import java.util.Set;

public interface IdMatcher {
    boolean matches(boolean recursive, Set ids);
}

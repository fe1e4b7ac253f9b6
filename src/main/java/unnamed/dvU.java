/*
 * Depth-first, pre-order search over a component tree. It returns the first node that passes the
 * test, checking each node before its children and the children in list order, and returns null if
 * nothing matches.
 */
package unnamed;

import java.util.function.Predicate;

public final class dvU {
    private dvU() {
    }

    public static Object qSq(Component root, Predicate<Object> test) {
        if (test.test(root)) {
            return root;
        }
        for (Component child : root.getChildren()) {
            Object found = qSq(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}

/*
 * Checks that a component tree is well formed by walking children depth first. It fails when a
 * node is reached twice or a child's getParent is not the node listing it.
 */
package unnamed;

import java.util.IdentityHashMap;
import java.util.Map;

public final class Validator {
    private Validator() {
    }

    public static boolean validate(Component root) {
        // A null root counts as invalid.
        return root != null && validate(root, new IdentityHashMap<>());
    }

    /**
     * The identity map compares by reference, so equals overrides cannot hide a repeat, and a
     * cycle stops at its first repeated node.
     */
    private static boolean validate(Component node, Map<Component, Boolean> seen) {
        if (seen.put(node, Boolean.TRUE) != null) {
            return false;
        }
        for (Component child : node.getChildren()) {
            if (child.getParent() != node || !validate(child, seen)) {
                return false;
            }
        }
        return true;
    }
}

/*
 * Keeps a per-thread stack of scope names around an action: qSq pushes the scope, runs the action
 * and pops in finally, so nested calls unwind correctly even when the action throws. The Runnable
 * form delegates to the Supplier form and discards its null result.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Supplier;

public final class EPj {
    private static final ThreadLocal<Deque<String>> SCOPES = ThreadLocal.withInitial(ArrayDeque::new);

    public static void qSq(String scope, Runnable action) {
        qSq(scope, () -> {
            action.run();
            return null;
        });
    }

    public static Object qSq(String scope, Supplier<?> action) {
        Deque<String> scopes = SCOPES.get();
        scopes.push(scope);
        try {
            return action.get();
        } finally {
            scopes.pop();
        }
    }
}

/*
 * Keeps a nesting depth per thread: begin raises it, and end lowers it, throwing
 * IllegalStateException when end runs with the depth already at zero.
 */
package com.drarovan.ramona.core;

public class ChangeBatch {
    /**
     * One-element array, so each thread updates its counter in place without calling set.
     */
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    public static void begin() {
        DEPTH.get()[0]++;
    }

    public static void end() {
        int[] depth = DEPTH.get();
        if (depth[0] == 0) {
            throw new IllegalStateException("ChangeBatch.end without begin");
        }
        depth[0]--;
    }
}

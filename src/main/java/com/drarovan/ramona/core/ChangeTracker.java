/*
 * Counts, per target, how many begin calls are still open, and keeps a log of changes per owner.
 * Both maps compare keys by identity, not equals, and every method locks the class, so all threads
 * share one state. checkCanModify throws unless the target is between begin and end; record
 * appends and logs without consulting the open counts.
 */
package com.drarovan.ramona.core;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class ChangeTracker {
    public record Change(Object owner, Object field, String kind, Object value, int index) {
    }

    private static final Map<Object, Integer> open = new IdentityHashMap<>();
    private static final Map<Object, List<Change>> changes = new IdentityHashMap<>();

    public static synchronized void begin(Object target) {
        open.merge(target, 1, Integer::sum);
    }

    public static synchronized void end(Object target) {
        // Example: two begin(x) calls store 2; the first end leaves 1, the second removes the
        // entry, and end on an unopened target does nothing.
        open.computeIfPresent(target, (k, n) -> n > 1 ? n - 1 : null);
    }

    public static synchronized void checkCanModify(Object target) {
        if (!open.containsKey(target)) {
            throw new IllegalStateException("change outside begin/end");
        }
    }

    static synchronized void record(Object owner, Object field, String kind, Object value, int index) {
        changes.computeIfAbsent(owner, k -> new ArrayList<>()).add(new Change(owner, field, kind, value, index));
        unnamed.Logging.MAIN.info("Change recorded: " + kind + " " + field + " of " + owner + (value == null ? "" : " = " + value) + (index < 0 ? "" : " at " + index));
    }

    public static synchronized List<Change> changesOf(Object owner) {
        // Returns a copy so callers can't alter the log; an owner with no changes gives an empty
        // list.
        return new ArrayList<>(changes.getOrDefault(owner, List.of()));
    }
}

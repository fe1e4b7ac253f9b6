/*
 * Per-owner queue of refresh tasks, reachable through a static registry keyed by owner. The
 * constructor registers the new scheduler; forOwner and isDeferring look it up; schedule queues
 * tasks; run drains the queue; and close empties the queue and stops any further draining.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

public class RefreshScheduler {
    /**
     * Weak keys let an owner be garbage-collected together with its entry; creating a second
     * scheduler for an equal owner replaces the first.
     */
    private static final Map<Object, RefreshScheduler> SCHEDULERS = new WeakHashMap<>();
    private final Deque<Runnable> tasks = new ArrayDeque<>();
    private boolean running;
    private boolean closed;

    public RefreshScheduler(Object owner) {
        synchronized (SCHEDULERS) {
            SCHEDULERS.put(owner, this);
        }
    }

    public static RefreshScheduler forOwner(Object owner) {
        synchronized (SCHEDULERS) {
            return SCHEDULERS.get(owner);
        }
    }

    public static boolean isDeferring(Object owner) {
        RefreshScheduler scheduler = forOwner(owner);
        // True only while run is draining the queue, and false when no scheduler is registered for
        // the owner.
        return scheduler != null && scheduler.running;
    }

    public boolean isRunning() {
        return running;
    }

    public boolean isClosed() {
        return closed;
    }

    /**
     * With atEnd the task is appended; otherwise it jumps the queue, so scheduling A at the end, B
     * at the end and C at the front runs C, A, B.
     */
    public void schedule(Runnable task, boolean atEnd) {
        if (atEnd) {
            tasks.addLast(task);
        } else {
            tasks.addFirst(task);
        }
    }

    public void run() {
        running = true;
        try {
            // The condition is checked before each task, so tasks queued during run are drained
            // too, and a close called from inside a task stops the loop once that task returns.
            while (!closed && !tasks.isEmpty()) {
                tasks.poll().run();
            }
        } finally {
            // Reset even if a task throws; the tasks after the failing one stay queued for the
            // next run.
            running = false;
        }
    }

    public void close() {
        closed = true;
        tasks.clear();
    }
}

/*
 * Keeps one registry, shared by the whole process, of Runnable listeners for each
 * ProjectFileCollection, and runs them on demand. Each NotifyTask is bound to one collection.
 * addListener and execute share one class-wide lock, and listeners run outside that lock.
 */
package unnamed;

import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotifyTask {
    /**
     * WeakHashMap drops an entry once its collection key is no longer strongly reachable. A live
     * NotifyTask holds its collection, so it keeps that entry alive.
     */
    private static final Map<ProjectFileCollection, List<Runnable>> LISTENERS = new WeakHashMap<>();
    private final ProjectFileCollection collection;

    public NotifyTask(ProjectFileCollection collection) {
        this.collection = collection;
    }

    public static synchronized void addListener(ProjectFileCollection collection, Runnable listener) {
        LISTENERS.computeIfAbsent(collection, c -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void execute() {
        List<Runnable> listeners;
        synchronized (NotifyTask.class) {
            listeners = LISTENERS.get(collection);
        }
        if (listeners != null) {
            // CopyOnWriteArrayList iterates over a snapshot, so a listener added during this run
            // is first called on the next execute. An exception from one listener stops the rest.
            listeners.forEach(Runnable::run);
        }
    }
}

package unnamed;

/**
 * Contract for running a Task under a key; both the call and the task may throw checked
 * exceptions.
 */
public interface KeyedLock {
    void runLocked(Object key, Task task) throws Exception;

    interface Task {
        void run() throws Exception;
    }
}

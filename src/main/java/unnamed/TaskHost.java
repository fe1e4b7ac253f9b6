/*
 * Accepts Runnable tasks to run; how and when they run is up to each implementer.
 */
package unnamed;

public interface TaskHost {
    void execute(Runnable task);
}

/*
 * Base for runnable jobs that show a progress component labelled with the task title while they
 * work. start shows the progress component on the calling thread, then hands run to the host's
 * executor, and closes the component once run ends.
 */
package unnamed;

public abstract class BackgroundTask implements Runnable {
    private final TaskHost host;
    private final String title;

    protected BackgroundTask(TaskHost host, String title) {
        this.host = host;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public abstract boolean isCancellable();

    public void start() {
        Component progress = new Component();
        progress.setText(title);
        Screens.show(progress);
        host.execute(() -> {
            try {
                run();
            } finally {
                // The finally block closes the progress component even when run throws. The close
                // is posted through Screens.runLater instead of running on the host's thread.
                Screens.runLater(() -> Screens.close(progress));
            }
        });
    }
}

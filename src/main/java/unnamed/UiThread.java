/*
 * Non-instantiable helper whose runLater forwards the task to Screens.runLater.
 */
package unnamed;

public final class UiThread {
    private UiThread() {
    }

    public static void runLater(Runnable task) {
        Screens.runLater(task);
    }
}

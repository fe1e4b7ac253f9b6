// Stand-in for the window system: keeps the shown screens, the answer for the next file or folder dialog, and nothing is drawn.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Screens {
    private static final List<Component> shown = new ArrayList<>();
    private static File dialogAnswer;
    private static final List<String> openedPages = new ArrayList<>();
    private static final java.util.Queue<Runnable> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();

    private Screens() {
    }

    public static synchronized void show(Component screen) {
        shown.remove(screen);
        shown.add(screen);
        if (screen instanceof AbstractNode node && !node.isAttached()) {
            node.onAttach();
        }
    }

    public static synchronized void close(Component screen) {
        shown.remove(screen);
    }

    public static synchronized Component current() {
        return shown.isEmpty() ? null : shown.get(shown.size() - 1);
    }

    public static synchronized List<Component> all() {
        return new ArrayList<>(shown);
    }

    public static synchronized void setDialogAnswer(File answer) {
        dialogAnswer = answer;
    }

    public static synchronized File takeDialogAnswer() {
        File answer = dialogAnswer;
        dialogAnswer = null;
        return answer;
    }

    public static synchronized void openPage(String page) {
        openedPages.add(page);
        Logging.MAIN.info("Opened page " + page);
    }

    public static synchronized List<String> openedPages() {
        return new ArrayList<>(openedPages);
    }

    public static void runLater(Runnable task) {
        pending.add(task);
    }

    public static void flush() {
        for (Runnable task; (task = pending.poll()) != null; ) {
            task.run();
        }
    }
}

// Stand-in for the window system: the last screen shown is showing (onShow, a dialog's header, its host's active panel, a placed window's position and size) and active; the one it covers loses focus and is hidden (onHide) until the top one closes; a timer hands repeated steps to the queue that runs between commands; keeps the answer for the next file or folder dialog; nothing is drawn.
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class Screens {
    private static final List<Component> shown = new ArrayList<>();
    private static File dialogAnswer;
    private static final List<String> openedPages = new ArrayList<>();
    private static final java.util.Queue<Runnable> pending = new java.util.concurrent.ConcurrentLinkedQueue<>();
    private static final java.util.concurrent.ScheduledExecutorService CLOCK = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "clock");
        thread.setDaemon(true);
        return thread;
    });

    private Screens() {
    }

    public static synchronized void show(Component screen) {
        Component before = current();
        shown.remove(screen);
        shown.add(screen);
        if (screen instanceof AbstractNode node && !node.isAttached()) {
            node.onAttach();
        }
        if (screen instanceof AbstractDialogPanel panel && Boolean.TRUE.equals(panel.getSetting("headerVisible")) && panel.getSetting("header") == null) {
            Flow header = Flow.horizontal();
            panel.buildLeftHeader(header);
            panel.buildRightHeader(header);
            panel.insert(header, 0);
            panel.put("header", header);
        }
        if (before != null && before != screen) {
            if (before instanceof ActivePanel panel) {
                panel.onFocusLost();
            }
            setShowing(before, false);
        }
        if (screen instanceof AbstractPanel2 panel && panel instanceof ActivePanel active && panel.getOwner() != null && panel.getOwner().getItem(DeviceHost.class) != null) {
            panel.getOwner().getItem(DeviceHost.class).setActivePanel(active);
        }
        if (screen instanceof AbstractDialogPanel panel && panel.getInitialSizeSpec() != SizeSpec.AUTO && panel.getSetting("window") == null) {
            Displays.Display display = Displays.INSTANCE.getPrimary();
            SizeSpec spec = panel.getInitialSizeSpec();
            double ratio = spec instanceof RatioSize r ? r.getRatio() : 0.6;
            int width = panel.getInitialSpacing() instanceof FixedSpacing size ? size.getWidth() : (int) (display.getWidth() * ratio);
            int height = panel.getInitialSpacing() instanceof FixedSpacing size ? size.getHeight() : (int) (display.getHeight() * ratio);
            panel.onWindowChanged(() -> 0);
            place(panel, new Bounds(spec instanceof PixelSize p ? p.getX() : (display.getWidth() - width) / 2, spec instanceof PixelSize p ? p.getY() : (display.getHeight() - height) / 2, width, height));
        }
        setShowing(screen, true);
        if (screen instanceof ActivePanel && screen instanceof AbstractNode node) {
            node.activate();
        }
    }

    public static synchronized void place(AbstractDialogPanel panel, Bounds bounds) {
        if (panel.getSetting("window") != null) {
            panel.onMoved(bounds);
            panel.onResized(bounds);
        }
        panel.put("window", bounds);
        Logging.MAIN.info("Window " + panel.getClass().getSimpleName() + " on screen 0 at " + (int) bounds.getX() + ", " + (int) bounds.getY() + " size " + (int) bounds.getWidth() + " x " + (int) bounds.getHeight() + ", insets " + panel.getInitialInsets());
    }

    public static synchronized void keepOnly(List<Component> screens) {
        if (shown.retainAll(screens) && current() != null) {
            setShowing(current(), true);
        }
    }

    public static synchronized void close(Component screen) {
        boolean top = screen == current();
        if (shown.remove(screen)) {
            setShowing(screen, false);
            if (screen instanceof ActivePanel panel) {
                panel.deactivate();
            }
            if (top && current() != null) {
                show(current());
            }
        }
    }

    private static void setShowing(Component c, boolean showing) {
        if (c instanceof AbstractNode node && node.isShowing() != showing) {
            if (showing) {
                node.onShow();
                node.onShown();
            } else {
                node.onHide();
                node.onHidden();
            }
        }
        for (Component child : new ArrayList<>(c.getChildren())) {
            setShowing(child, showing);
        }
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

    public static java.util.concurrent.ScheduledFuture<?> every10ms(Runnable onClock, Runnable step) {
        java.util.concurrent.atomic.AtomicBoolean stepPending = new java.util.concurrent.atomic.AtomicBoolean();
        return CLOCK.scheduleAtFixedRate(() -> {
            onClock.run();
            if (stepPending.compareAndSet(false, true)) {
                runLater(() -> {
                    stepPending.set(false);
                    step.run();
                });
            }
        }, 10, 10, java.util.concurrent.TimeUnit.MILLISECONDS);
    }

    public static void flush() {
        for (Runnable task; (task = pending.poll()) != null; ) {
            task.run();
        }
    }
}

package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class ValueAnimation {
    private static final ScheduledExecutorService CLOCK = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "animation clock");
        thread.setDaemon(true);
        return thread;
    });
    private final double from;
    private final double to;
    private final double duration;
    private final AtomicBoolean stepPending = new AtomicBoolean();
    private ScheduledFuture<?> ticks;
    private long started;
    private boolean running;

    protected ValueAnimation(double from, double to, double duration) {
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    public void start() {
        running = true;
        started = System.nanoTime();
        applyLevel(from);
        ticks = CLOCK.scheduleAtFixedRate(() -> {
            if (stepPending.compareAndSet(false, true)) {
                Screens.runLater(this::step);
            }
        }, 10, 10, TimeUnit.MILLISECONDS);
    }

    private void step() {
        stepPending.set(false);
        if (!running) {
            return;
        }
        double done = (System.nanoTime() - started) / 1e9 / duration;
        if (done < 1) {
            applyLevel(from + (to - from) * done);
        } else {
            ticks.cancel(false);
            running = false;
            applyLevel(to);
            onFinished(false);
        }
    }

    public void stop() {
        if (running) {
            ticks.cancel(false);
            running = false;
            onFinished(true);
        }
    }

    protected abstract void applyLevel(double level);

    protected void onFinished(boolean aborted) {
    }
}

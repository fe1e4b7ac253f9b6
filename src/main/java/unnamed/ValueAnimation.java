/*
 * Moves a level linearly between two values over a duration in seconds, calling applyLevel on each
 * tick that Screens.every10ms schedules. start applies from at once; step interpolates until time
 * runs out, then cancels ticks, applies to exactly and reports a normal finish; stop cancels early
 * and reports aborted.
 */
package unnamed;

import java.util.concurrent.ScheduledFuture;

public abstract class ValueAnimation {
    private final double from;
    private final double to;
    private final double duration;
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
        ticks = Screens.every10ms(() -> { }, this::step);
    }

    private void step() {
        // Ignores ticks that arrive after stop or after the end, since cancel(false) does not
        // interrupt a tick already running.
        if (!running) {
            return;
        }
        // With duration 2 and 0.5 s elapsed, done is 0.25 and the level is from + 0.25 * (to -
        // from).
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

    /**
     * Does nothing when not running, so a finished or stopped animation never reports onFinished
     * again.
     */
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

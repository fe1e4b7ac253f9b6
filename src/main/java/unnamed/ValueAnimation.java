package unnamed;

public abstract class ValueAnimation {
    private final double from;
    private final double to;
    private final double duration;
    private double elapsed;
    private boolean running;

    protected ValueAnimation(double from, double to, double duration) {
        this.from = from;
        this.to = to;
        this.duration = duration;
    }

    public void start() {
        running = true;
        elapsed = 0;
        applyLevel(from);
    }

    public void advance(double seconds) {
        if (!running) {
            return;
        }
        elapsed = Math.min(duration, elapsed + seconds);
        applyLevel(from + (to - from) * (elapsed / duration));
        if (elapsed >= duration) {
            running = false;
            onFinished(false);
        }
    }

    public void stop() {
        if (running) {
            running = false;
            onFinished(true);
        }
    }

    protected abstract void applyLevel(double level);

    protected void onFinished(boolean aborted) {
    }
}

package unnamed;

public abstract class ValueAnimation {
    private final double from;
    private boolean running;

    protected ValueAnimation(double from, double to, double duration) {
        this.from = from;
    }

    public void start() {
        running = true;
        applyLevel(from);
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
